/*
 * Fills the userRepository field of a PostDetailsActivity. Either the create factory or the
 * constructor stores a UserRepository provider. injectMembers pulls one value from that provider
 * and passes it to the static injectUserRepository, which can also be called alone to set the
 * field directly.
 */
package com.talrevio.plant_identification.ui.activities;

import com.talrevio.plant_identification.ui.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailsActivity_MembersInjector
    implements MembersInjector<PostDetailsActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PostDetailsActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PostDetailsActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PostDetailsActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(PostDetailsActivity instance) {
    // get runs on every injectMembers call, so whether the activity receives a shared or a fresh
    // repository depends on the provider's scoping, not on this class.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(PostDetailsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
