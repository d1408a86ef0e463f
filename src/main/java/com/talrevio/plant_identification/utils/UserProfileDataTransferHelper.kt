/*
 * Holds a single User in a global property, null until assigned.
 */
package com.talrevio.plant_identification.utils

import com.talrevio.plant_identification.database.entities.User

object UserProfileDataTransferHelper {
    var user: User? = null
}
