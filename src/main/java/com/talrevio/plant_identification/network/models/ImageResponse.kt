package com.talrevio.plant_identification.network.models

import com.squareup.moshi.Json

/**
 * An image search answer; only the hits are read.
 */
data class ImageResponse(
    @Json(name = "hits")
    val hits: List<ImageData>
)
