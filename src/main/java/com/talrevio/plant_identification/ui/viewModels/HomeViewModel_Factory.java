/*
 * Produces HomeViewModel for Dagger by taking a PostRepository from the stored provider in get()
 * and passing it to newInstance(), which calls the constructor.
 */
package com.talrevio.plant_identification.ui.viewModels;

import com.talrevio.plant_identification.ui.repositories.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public HomeViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is queried on each call, so each view model gets whatever the repository's
    // binding supplies at that moment.
    return newInstance(postRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<PostRepository> postRepositoryProvider) {
    return new HomeViewModel_Factory(postRepositoryProvider);
  }

  /**
   * Usable directly when the repository is already at hand.
   */
  public static HomeViewModel newInstance(PostRepository postRepository) {
    return new HomeViewModel(postRepository);
  }
}
