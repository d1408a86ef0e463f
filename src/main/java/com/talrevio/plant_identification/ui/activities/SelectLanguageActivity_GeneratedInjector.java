package com.talrevio.plant_identification.ui.activities;

public interface SelectLanguageActivity_GeneratedInjector {
  /**
   * Declares a single void method that takes a SelectLanguageActivity.
   */
  void injectSelectLanguageActivity(SelectLanguageActivity selectLanguageActivity);
}
