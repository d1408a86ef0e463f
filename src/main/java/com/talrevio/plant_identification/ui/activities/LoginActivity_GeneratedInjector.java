package com.talrevio.plant_identification.ui.activities;

/**
 * Declares a single void method that takes a LoginActivity.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
