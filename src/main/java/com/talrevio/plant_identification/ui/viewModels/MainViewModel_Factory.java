/*
 * Supplies MainViewModel to Dagger: get() fetches a UserRepository from the stored provider and
 * passes it to newInstance(), which builds the view model. create() wraps a provider in a new
 * factory.
 */
package com.talrevio.plant_identification.ui.viewModels;

import com.talrevio.plant_identification.ui.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public MainViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider is called on each get(), so repository sharing follows its scope.
    return newInstance(userRepoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new MainViewModel_Factory(userRepoProvider);
  }

  /**
   * Static entry point for callers that already hold a UserRepository.
   */
  public static MainViewModel newInstance(UserRepository userRepo) {
    return new MainViewModel(userRepo);
  }
}
