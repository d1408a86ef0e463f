package com.talrevio.plant_identification.ui.activities;

/**
 * Declares a single void method that takes a CreatePostActivity.
 */
public interface CreatePostActivity_GeneratedInjector {
  void injectCreatePostActivity(CreatePostActivity createPostActivity);
}
