/*
 * Moshi maps each property to the same-named JSON key. Every field starts as an empty string, so a
 * field never set serializes as an empty string.
 */
package com.talrevio.plant_identification.network.models

import com.squareup.moshi.Json

/**
 * Body of a new post. The fields are filled one by one after construction.
 */
class CreatePostModel {
    @Json(name = "title")
    var title: String = ""
    @Json(name = "category")
    var category: String = ""
    @Json(name = "location")
    var location: String = ""
    @Json(name = "imageUrl")
    var imageUrl: String = ""
    @Json(name = "description")
    var description: String = ""
}
