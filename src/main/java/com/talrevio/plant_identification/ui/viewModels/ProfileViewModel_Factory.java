/*
 * Builds ProfileViewModel instances for Dagger. The four repository providers are stored at
 * construction. Each get() call pulls one value from each provider and passes them to the
 * ProfileViewModel constructor. create() wraps given providers in a new factory, while
 * newInstance() takes repositories that already exist and bypasses the providers.
 */
package com.talrevio.plant_identification.ui.viewModels;

import com.talrevio.plant_identification.ui.repositories.CommentsLikesRepository;
import com.talrevio.plant_identification.ui.repositories.FollowRepository;
import com.talrevio.plant_identification.ui.repositories.PostRepository;
import com.talrevio.plant_identification.ui.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<PostRepository> postRepoProvider;

  private final Provider<FollowRepository> followRepoProvider;

  private final Provider<CommentsLikesRepository> commentsLikesRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  public ProfileViewModel_Factory(Provider<PostRepository> postRepoProvider,
      Provider<FollowRepository> followRepoProvider,
      Provider<CommentsLikesRepository> commentsLikesRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.postRepoProvider = postRepoProvider;
    this.followRepoProvider = followRepoProvider;
    this.commentsLikesRepoProvider = commentsLikesRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Calls each provider once per invocation, in post, follow, comments-likes, user order, so
   * whether repositories are shared or fresh depends on how those providers are scoped.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(postRepoProvider.get(), followRepoProvider.get(), commentsLikesRepoProvider.get(), userRepoProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the given providers as passed.
   */
  public static ProfileViewModel_Factory create(Provider<PostRepository> postRepoProvider,
      Provider<FollowRepository> followRepoProvider,
      Provider<CommentsLikesRepository> commentsLikesRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    return new ProfileViewModel_Factory(postRepoProvider, followRepoProvider, commentsLikesRepoProvider, userRepoProvider);
  }

  /**
   * Argument order must match the ProfileViewModel constructor: post, follow, comments-likes,
   * user.
   */
  public static ProfileViewModel newInstance(PostRepository postRepo, FollowRepository followRepo,
      CommentsLikesRepository commentsLikesRepo, UserRepository userRepo) {
    return new ProfileViewModel(postRepo, followRepo, commentsLikesRepo, userRepo);
  }
}
