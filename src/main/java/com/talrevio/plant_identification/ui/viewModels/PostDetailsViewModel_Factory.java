/*
 * Creates PostDetailsViewModel for Dagger from four providers: two for PostRepository, one for
 * CommentsLikesRepository and one for UserRepository. Each get() draws one value from every
 * provider and hands them to newInstance(), which passes them unchanged to the constructor.
 */
package com.talrevio.plant_identification.ui.viewModels;

import com.talrevio.plant_identification.ui.repositories.CommentsLikesRepository;
import com.talrevio.plant_identification.ui.repositories.PostRepository;
import com.talrevio.plant_identification.ui.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailsViewModel_Factory implements Factory<PostDetailsViewModel> {
  private final Provider<PostRepository> postRepoProvider;

  private final Provider<CommentsLikesRepository> commentsLikesRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  /**
   * A second PostRepository provider, kept apart from postRepoProvider because the constructor
   * takes two PostRepository arguments; both yield one shared object only if that repository is
   * scoped.
   */
  private final Provider<PostRepository> postRepositoryProvider;

  public PostDetailsViewModel_Factory(Provider<PostRepository> postRepoProvider,
      Provider<CommentsLikesRepository> commentsLikesRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.postRepoProvider = postRepoProvider;
    this.commentsLikesRepoProvider = commentsLikesRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public PostDetailsViewModel get() {
    // The order must match the constructor: post repository, comments-likes repository, user
    // repository, then the second post repository. Swapping the two PostRepository arguments would
    // still compile.
    return newInstance(postRepoProvider.get(), commentsLikesRepoProvider.get(), userRepoProvider.get(), postRepositoryProvider.get());
  }

  public static PostDetailsViewModel_Factory create(Provider<PostRepository> postRepoProvider,
      Provider<CommentsLikesRepository> commentsLikesRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new PostDetailsViewModel_Factory(postRepoProvider, commentsLikesRepoProvider, userRepoProvider, postRepositoryProvider);
  }

  /**
   * Static so callers holding all four dependencies can build the view model without a factory.
   */
  public static PostDetailsViewModel newInstance(PostRepository postRepo,
      CommentsLikesRepository commentsLikesRepo, UserRepository userRepo,
      PostRepository postRepository) {
    return new PostDetailsViewModel(postRepo, commentsLikesRepo, userRepo, postRepository);
  }
}
