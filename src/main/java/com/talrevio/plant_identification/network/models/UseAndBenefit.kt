package com.talrevio.plant_identification.network.models

/**
 * One titled section of an identification result.
 */
data class UseAndBenefit(
    val title: String,
    val description: String
)
