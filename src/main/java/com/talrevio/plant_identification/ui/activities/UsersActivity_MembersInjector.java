/*
 * Fills the userRepository field of a UsersActivity from a stored UserRepository provider. Each
 * injectMembers call fetches one value with get and assigns it through the static
 * injectUserRepository, which can also be called directly with a ready repository.
 */
package com.talrevio.plant_identification.ui.activities;

import com.talrevio.plant_identification.ui.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersActivity_MembersInjector implements MembersInjector<UsersActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UsersActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UsersActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UsersActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(UsersActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(UsersActivity instance,
      UserRepository userRepository) {
    // Plain assignment with no null check, so a provider that returns null leaves the field null.
    instance.userRepository = userRepository;
  }
}
