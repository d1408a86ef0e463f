/*
 * Builds a LanguageRepository from a LanguageSharedPreferences instance that comes from its own
 * provider, which LanguageSharedPreferences_Factory can serve. Each get() may therefore create a
 * new preferences wrapper as well, unless that provider is scoped.
 */
package com.talrevio.plant_identification.ui.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<LanguageSharedPreferences> languageSharedPreferencesProvider;

  public LanguageRepository_Factory(
      Provider<LanguageSharedPreferences> languageSharedPreferencesProvider) {
    this.languageSharedPreferencesProvider = languageSharedPreferencesProvider;
  }

  @Override
  public LanguageRepository get() {
    // There is one provider call per get(), so two repositories share a preferences object only if
    // the provider returns the same one.
    return newInstance(languageSharedPreferencesProvider.get());
  }

  public static LanguageRepository_Factory create(
      Provider<LanguageSharedPreferences> languageSharedPreferencesProvider) {
    return new LanguageRepository_Factory(languageSharedPreferencesProvider);
  }

  public static LanguageRepository newInstance(
      LanguageSharedPreferences languageSharedPreferences) {
    return new LanguageRepository(languageSharedPreferences);
  }
}
