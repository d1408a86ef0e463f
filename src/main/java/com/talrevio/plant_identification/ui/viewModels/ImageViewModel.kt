/*
 * Runs an image search through ImageRepository and publishes the hits, a loading flag and an error
 * message, each through a read-only LiveData backed by a private mutable one.
 */
package com.talrevio.plant_identification.ui.viewModels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrevio.plant_identification.network.models.ImageData
import com.talrevio.plant_identification.ui.repositories.ImageRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class ImageViewModel @Inject constructor(private val repository: ImageRepository) : ViewModel() {

    private val _images = MutableLiveData<List<ImageData>>()
    val images: LiveData<List<ImageData>> get() = _images

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> get() = _error

    /**
     * Runs on viewModelScope's main dispatcher, so the direct value writes are allowed. On success
     * the hits replace the list and the error clears. On any exception only the error is set, and
     * the previous list stays. The finally step resets isLoading either way.
     */
    fun fetchImages(query: String) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val response = repository.fetchImages(query)
                Log.d("SHOW_IMAGE_URL", "fetchImages: "+response)
                _images.value = response.hits
                _error.value = null
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }
}
