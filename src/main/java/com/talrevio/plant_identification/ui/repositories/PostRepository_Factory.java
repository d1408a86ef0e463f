/*
 * Builds a PostRepository by handing the user DAO, post DAO and social API service to its
 * constructor, asking each provider once per get() and doing no field injection afterward. create
 * wraps the providers into a factory, and newInstance builds the repository directly from ready
 * values.
 */
package com.talrevio.plant_identification.ui.repositories;

import com.talrevio.plant_identification.database.daos.PostDao;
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
public final class PostRepository_Factory implements Factory<PostRepository> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<PostDao> postDaoProvider;

  private final Provider<SocialApiServices> socialApiServicesProvider;

  public PostRepository_Factory(Provider<UserDao> userDaoProvider,
      Provider<PostDao> postDaoProvider,
      Provider<SocialApiServices> socialApiServicesProvider) {
    this.userDaoProvider = userDaoProvider;
    this.postDaoProvider = postDaoProvider;
    this.socialApiServicesProvider = socialApiServicesProvider;
  }

  @Override
  public PostRepository get() {
    // Providers are called in argument order, user DAO first, and a provider that fails stops the
    // build before the constructor runs.
    return newInstance(userDaoProvider.get(), postDaoProvider.get(), socialApiServicesProvider.get());
  }

  public static PostRepository_Factory create(Provider<UserDao> userDaoProvider,
      Provider<PostDao> postDaoProvider,
      Provider<SocialApiServices> socialApiServicesProvider) {
    return new PostRepository_Factory(userDaoProvider, postDaoProvider, socialApiServicesProvider);
  }

  // All three parameters have distinct types, so a reordering mistake against the constructor
  // would fail to compile.
  public static PostRepository newInstance(UserDao userDao, PostDao postDao,
      SocialApiServices socialApiServices) {
    return new PostRepository(userDao, postDao, socialApiServices);
  }
}
