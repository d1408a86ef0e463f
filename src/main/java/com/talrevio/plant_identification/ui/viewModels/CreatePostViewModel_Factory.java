/*
 * Builds CreatePostViewModel for Dagger from two repository providers kept by the factory. Each
 * get() pulls a UserRepository and a PostRepository and passes them to newInstance(), which calls
 * the constructor with them. create() makes a new factory around the given providers.
 */
package com.talrevio.plant_identification.ui.viewModels;

import com.talrevio.plant_identification.ui.repositories.PostRepository;
import com.talrevio.plant_identification.ui.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public CreatePostViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public CreatePostViewModel get() {
    // Providers are read on every get(), so whether view models share a repository depends on how
    // that repository is scoped.
    return newInstance(userRepositoryProvider.get(), postRepositoryProvider.get());
  }

  public static CreatePostViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new CreatePostViewModel_Factory(userRepositoryProvider, postRepositoryProvider);
  }

  /**
   * Argument order must match the constructor: user repository first, then post repository;
   * swapping them would not compile.
   */
  public static CreatePostViewModel newInstance(UserRepository userRepository,
      PostRepository postRepository) {
    return new CreatePostViewModel(userRepository, postRepository);
  }
}
