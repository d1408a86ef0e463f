/*
 * Declares the image search call, which Retrofit resolves as api/ against the configured
 * pixabay.base.url and sends with all four arguments as query parameters.
 */
package com.talrevio.plant_identification.network

import com.talrevio.plant_identification.network.models.ImageResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PixabayApiService {

    @GET("api/")
    suspend fun getImages(
        @Query("key") apiKey: String,
        @Query("q") query: String,
        @Query("image_type") imageType: String,
        @Query("category") category: String
    ): ImageResponse
}
