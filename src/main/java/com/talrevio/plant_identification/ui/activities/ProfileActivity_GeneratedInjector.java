package com.talrevio.plant_identification.ui.activities;

/**
 * Declares a single void method that takes a ProfileActivity.
 */
public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
