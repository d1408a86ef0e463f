/*
 * Hilt_CameraActivity.inject() casts the activity component to this type and calls
 * injectCameraActivity once.
 */
package com.talrevio.plant_identification.ui.activities;

/**
 * The injection component implements this to fill CameraActivity's injected fields.
 */
public interface CameraActivity_GeneratedInjector {
  void injectCameraActivity(CameraActivity cameraActivity);
}
