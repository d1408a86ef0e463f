/*
 * Sets the four DAO fields of an existing CommentsLikesRepository by direct field assignment, so
 * those fields must be reachable from this package. injectMembers pulls one value from each stored
 * provider and hands it to the matching static setter, while the factory's get() calls the same
 * setters itself instead of going through an injector instance. Constructor-supplied services are
 * not touched here.
 */
package com.talrevio.plant_identification.ui.repositories;

import com.talrevio.plant_identification.database.daos.CommentsDao;
import com.talrevio.plant_identification.database.daos.LikeDao;
import com.talrevio.plant_identification.database.daos.UserDao;
import com.talrevio.plant_identification.database.daos.UserLikesDao;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CommentsLikesRepository_MembersInjector implements MembersInjector<CommentsLikesRepository> {
  private final Provider<CommentsDao> commentDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserLikesDao> userLikesDaoProvider;

  private final Provider<LikeDao> postLikeDaoProvider;

  public CommentsLikesRepository_MembersInjector(Provider<CommentsDao> commentDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<UserLikesDao> userLikesDaoProvider,
      Provider<LikeDao> postLikeDaoProvider) {
    this.commentDaoProvider = commentDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.userLikesDaoProvider = userLikesDaoProvider;
    this.postLikeDaoProvider = postLikeDaoProvider;
  }

  public static MembersInjector<CommentsLikesRepository> create(
      Provider<CommentsDao> commentDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<UserLikesDao> userLikesDaoProvider, Provider<LikeDao> postLikeDaoProvider) {
    return new CommentsLikesRepository_MembersInjector(commentDaoProvider, userDaoProvider, userLikesDaoProvider, postLikeDaoProvider);
  }

  // The order is comment, user, user-likes, then post-like DAO, the same as in the factory; a
  // provider that throws leaves the earlier fields already set and the later ones unchanged.
  @Override
  public void injectMembers(CommentsLikesRepository instance) {
    injectCommentDao(instance, commentDaoProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectUserLikesDao(instance, userLikesDaoProvider.get());
    injectPostLikeDao(instance, postLikeDaoProvider.get());
  }

  // Static so the factory can assign a field without building an injector; the argument is stored
  // as given, with no null check.
  public static void injectCommentDao(CommentsLikesRepository instance, CommentsDao commentDao) {
    instance.commentDao = commentDao;
  }

  public static void injectUserDao(CommentsLikesRepository instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectUserLikesDao(CommentsLikesRepository instance,
      UserLikesDao userLikesDao) {
    instance.userLikesDao = userLikesDao;
  }

  public static void injectPostLikeDao(CommentsLikesRepository instance, LikeDao postLikeDao) {
    instance.postLikeDao = postLikeDao;
  }
}
