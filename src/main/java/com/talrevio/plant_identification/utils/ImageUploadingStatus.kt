/*
 * States of one image upload: in progress, succeeded or failed.
 */
package com.talrevio.plant_identification.utils

enum class ImageUploadingStatus {
    UPLOADING,
    UPLOADED_SUCCESSFULLY,
    FAILED_UPLOADING
}
