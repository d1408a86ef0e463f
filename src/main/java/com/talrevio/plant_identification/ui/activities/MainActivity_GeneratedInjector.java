package com.talrevio.plant_identification.ui.activities;

/**
 * Declares a single void method that takes a MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
