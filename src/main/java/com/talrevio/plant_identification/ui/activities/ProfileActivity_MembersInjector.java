/*
 * Fills the userRepository field of a ProfileActivity from a stored UserRepository provider.
 * injectMembers asks the provider for one value per call and assigns it through the static
 * injectUserRepository. That static method can also set the field without any provider.
 */
package com.talrevio.plant_identification.ui.activities;

import com.talrevio.plant_identification.ui.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ProfileActivity instance,
      UserRepository userRepository) {
    // A direct field write, so userRepository in ProfileActivity must stay non-private; a repeated
    // injection simply overwrites it.
    instance.userRepository = userRepository;
  }
}
