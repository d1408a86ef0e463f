/*
 * Wraps the image API service so callers get pictures for a search term; fetchImages fixes the
 * image type to photos and the category to plants, and passes only the query through.
 */
package com.talrevio.plant_identification.ui.repositories

import com.talrevio.plant_identification.network.PixabayApiService
import com.talrevio.plant_identification.network.models.ImageResponse
import javax.inject.Inject
import javax.inject.Named

// ImageRepository class for data operations
class ImageRepository @Inject constructor(
    @Named("pixabay") private val apiService: PixabayApiService
) {
    /**
     * Suspends until the service answers; any exception the service throws reaches the caller
     * unchanged.
     */
    suspend fun fetchImages(query: String): ImageResponse {
        return apiService.getImages(
            apiKey = "YOUR_PIXABAY_API_KEY",
            query = query,
            imageType = "photo",
            category = "plants"
        )
    }
}
