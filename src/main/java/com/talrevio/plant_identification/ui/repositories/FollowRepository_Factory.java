/*
 * Builds a FollowRepository by passing the follower and following DAOs, the social API service and
 * the user DAO straight into its constructor, with no field injection afterward. Each get() asks
 * all four providers for a value in that argument order and returns a new repository, while create
 * and newInstance offer the same wiring without a graph.
 */
package com.talrevio.plant_identification.ui.repositories;

import com.talrevio.plant_identification.database.daos.FollowerDao;
import com.talrevio.plant_identification.database.daos.FollowingDao;
import com.talrevio.plant_identification.database.daos.UserDao;
import com.talrevio.plant_identification.network.SocialApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FollowRepository_Factory implements Factory<FollowRepository> {
  private final Provider<FollowerDao> followerDaoProvider;

  private final Provider<FollowingDao> followingDaoProvider;

  private final Provider<SocialApiServices> socialApiServicesProvider;

  private final Provider<UserDao> userDaoProvider;

  public FollowRepository_Factory(Provider<FollowerDao> followerDaoProvider,
      Provider<FollowingDao> followingDaoProvider,
      Provider<SocialApiServices> socialApiServicesProvider, Provider<UserDao> userDaoProvider) {
    this.followerDaoProvider = followerDaoProvider;
    this.followingDaoProvider = followingDaoProvider;
    this.socialApiServicesProvider = socialApiServicesProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public FollowRepository get() {
    // Providers are resolved left to right, so if one throws, the earlier providers have already
    // been called and no repository is built.
    return newInstance(followerDaoProvider.get(), followingDaoProvider.get(), socialApiServicesProvider.get(), userDaoProvider.get());
  }

  public static FollowRepository_Factory create(Provider<FollowerDao> followerDaoProvider,
      Provider<FollowingDao> followingDaoProvider,
      Provider<SocialApiServices> socialApiServicesProvider, Provider<UserDao> userDaoProvider) {
    return new FollowRepository_Factory(followerDaoProvider, followingDaoProvider, socialApiServicesProvider, userDaoProvider);
  }

  // The argument order must match FollowRepository's constructor; all four parameters have
  // different types, so a swap would fail to compile.
  public static FollowRepository newInstance(FollowerDao followerDao, FollowingDao followingDao,
      SocialApiServices socialApiServices, UserDao userDao) {
    return new FollowRepository(followerDao, followingDao, socialApiServices, userDao);
  }
}
