package com.talrevio.plant_identification.network.models

import com.squareup.moshi.Json

/**
 * One image search hit. tags is a comma-separated list of words.
 */
data class ImageData(
    @Json(name = "tags")
    val tags: String,
    @Json(name = "webformatURL")
    val webformatURL: String,
    @Json(name = "largeImageURL")
    val largeImageURL: String
)
