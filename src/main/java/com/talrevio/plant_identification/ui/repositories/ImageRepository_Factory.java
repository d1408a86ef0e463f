/*
 * Builds an ImageRepository around a PixabayApiService obtained from the stored provider,
 * producing a new repository on each get() with no field injection.
 */
package com.talrevio.plant_identification.ui.repositories;

import com.talrevio.plant_identification.network.PixabayApiService;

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
public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<PixabayApiService> apiServiceProvider;

  public ImageRepository_Factory(Provider<PixabayApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ImageRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ImageRepository_Factory create(Provider<PixabayApiService> apiServiceProvider) {
    return new ImageRepository_Factory(apiServiceProvider);
  }

  // Lets a caller construct the repository from any ready PixabayApiService, bypassing the
  // provider.
  public static ImageRepository newInstance(PixabayApiService apiService) {
    return new ImageRepository(apiService);
  }
}
