/*
 * Builds a CommentsLikesRepository for Dagger in two stages: the social API service and user
 * repository go through the constructor, then four DAOs are set as fields through the static
 * setters of CommentsLikesRepository_MembersInjector. Each get() call asks every provider for a
 * value again, so whether the repository shares DAOs with other objects depends on how those
 * providers are scoped. The static create and newInstance methods let a caller build the factory
 * or the bare object without a dependency graph.
 */
package com.talrevio.plant_identification.ui.repositories;

import com.talrevio.plant_identification.database.daos.CommentsDao;
import com.talrevio.plant_identification.database.daos.LikeDao;
import com.talrevio.plant_identification.database.daos.UserDao;
import com.talrevio.plant_identification.database.daos.UserLikesDao;
import com.talrevio.plant_identification.network.SocialApiServices;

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
public final class CommentsLikesRepository_Factory implements Factory<CommentsLikesRepository> {
  private final Provider<SocialApiServices> socialApiServicesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommentsDao> commentDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserLikesDao> userLikesDaoProvider;

  private final Provider<LikeDao> postLikeDaoProvider;

  public CommentsLikesRepository_Factory(
      Provider<SocialApiServices> socialApiServicesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CommentsDao> commentDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<UserLikesDao> userLikesDaoProvider,
      Provider<LikeDao> postLikeDaoProvider) {
    this.socialApiServicesProvider = socialApiServicesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.userLikesDaoProvider = userLikesDaoProvider;
    this.postLikeDaoProvider = postLikeDaoProvider;
  }

  @Override
  public CommentsLikesRepository get() {
    // The constructor receives only the two services, and the DAO fields are assigned by the four
    // inject calls below, so code running inside the constructor sees those fields before they are
    // assigned.
    CommentsLikesRepository instance = newInstance(socialApiServicesProvider.get(), userRepositoryProvider.get());
    CommentsLikesRepository_MembersInjector.injectCommentDao(instance, commentDaoProvider.get());
    CommentsLikesRepository_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    CommentsLikesRepository_MembersInjector.injectUserLikesDao(instance, userLikesDaoProvider.get());
    CommentsLikesRepository_MembersInjector.injectPostLikeDao(instance, postLikeDaoProvider.get());
    return instance;
  }

  public static CommentsLikesRepository_Factory create(
      Provider<SocialApiServices> socialApiServicesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CommentsDao> commentDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<UserLikesDao> userLikesDaoProvider,
      Provider<LikeDao> postLikeDaoProvider) {
    return new CommentsLikesRepository_Factory(socialApiServicesProvider, userRepositoryProvider, commentDaoProvider, userDaoProvider, userLikesDaoProvider, postLikeDaoProvider);
  }

  // This method does not set the four DAO fields, so a caller using it directly must inject them
  // afterwards, for example with CommentsLikesRepository_MembersInjector.injectMembers.
  public static CommentsLikesRepository newInstance(SocialApiServices socialApiServices,
      UserRepository userRepository) {
    return new CommentsLikesRepository(socialApiServices, userRepository);
  }
}
