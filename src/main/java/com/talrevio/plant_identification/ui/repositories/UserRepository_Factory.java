/*
 * Builds a UserRepository entirely by field injection: the no-argument constructor runs first,
 * then the Context, social API service, preference manager and user DAO are assigned through the
 * static setters of UserRepository_MembersInjector. Each get() pulls a new value from every
 * provider in that order. Because nothing is passed to the constructor, none of these dependencies
 * is available while it runs.
 */
package com.talrevio.plant_identification.ui.repositories;

import android.content.Context;

import com.talrevio.plant_identification.database.daos.UserDao;
import com.talrevio.plant_identification.managers.PreferenceManager;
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
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SocialApiServices> socialApiServicesProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<SocialApiServices> socialApiServicesProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<UserDao> userDaoProvider) {
    this.contextProvider = contextProvider;
    this.socialApiServicesProvider = socialApiServicesProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepository get() {
    // The returned object has none of its four dependencies yet, and all the assignments below
    // must run before it is handed out.
    UserRepository instance = newInstance();
    UserRepository_MembersInjector.injectContext(instance, contextProvider.get());
    UserRepository_MembersInjector.injectSocialApiServices(instance, socialApiServicesProvider.get());
    UserRepository_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    UserRepository_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    return instance;
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<SocialApiServices> socialApiServicesProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository_Factory(contextProvider, socialApiServicesProvider, preferenceManagerProvider, userDaoProvider);
  }

  // A caller using this directly gets a repository with no dependencies set and must call the
  // injector itself.
  public static UserRepository newInstance() {
    return new UserRepository();
  }
}
