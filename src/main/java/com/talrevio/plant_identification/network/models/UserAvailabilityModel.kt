package com.talrevio.plant_identification.network.models

import com.squareup.moshi.Json

/**
 * Answer to a user availability check: available is true when a user with that uid is registered.
 */
data class UserAvailabilityModel(
    @Json(name = "available")
    val available: Boolean
)
