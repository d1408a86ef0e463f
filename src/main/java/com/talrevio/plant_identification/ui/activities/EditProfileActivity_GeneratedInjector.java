package com.talrevio.plant_identification.ui.activities;

/**
 * Declares a single void method that takes an EditProfileActivity.
 */
public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
