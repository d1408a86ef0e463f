package com.talrevio.plant_identification.ui.activities;

/**
 * Declares a single void method that takes a PostDetailsActivity.
 */
public interface PostDetailsActivity_GeneratedInjector {
  void injectPostDetailsActivity(PostDetailsActivity postDetailsActivity);
}
