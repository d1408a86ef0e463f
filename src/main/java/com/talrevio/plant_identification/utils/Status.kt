/*
 * Outcome states for Resource: finished, failed, or still in progress.
 */
package com.talrevio.plant_identification.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
