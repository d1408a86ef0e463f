/*
 * Builds LanguageSharedPreferences from an Android Context supplied by the stored provider,
 * returning a new instance on each get(); its output is the input that LanguageRepository_Factory
 * expects.
 */
package com.talrevio.plant_identification.ui.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class LanguageSharedPreferences_Factory implements Factory<LanguageSharedPreferences> {
  private final Provider<Context> contextProvider;

  public LanguageSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageSharedPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static LanguageSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new LanguageSharedPreferences_Factory(contextProvider);
  }

  // The kind of Context passed in is whatever the provider binding supplies; this method hands it
  // through unchanged.
  public static LanguageSharedPreferences newInstance(Context context) {
    return new LanguageSharedPreferences(context);
  }
}
