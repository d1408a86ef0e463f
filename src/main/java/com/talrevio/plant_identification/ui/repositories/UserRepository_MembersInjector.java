/*
 * Assigns the Context, social API service, preference manager and user DAO onto an existing
 * UserRepository through direct field writes, so those fields must be non-private and reachable
 * from this package. injectMembers takes one value from each provider and routes it to the
 * matching static setter, while UserRepository_Factory calls those setters directly on a newly
 * constructed object. Calling injectMembers again overwrites all four fields with whatever the
 * providers return at that time.
 */
package com.talrevio.plant_identification.ui.repositories;

import android.content.Context;

import com.talrevio.plant_identification.database.daos.UserDao;
import com.talrevio.plant_identification.managers.PreferenceManager;
import com.talrevio.plant_identification.network.SocialApiServices;

import dagger.MembersInjector;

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
public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SocialApiServices> socialApiServicesProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_MembersInjector(Provider<Context> contextProvider,
      Provider<SocialApiServices> socialApiServicesProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<UserDao> userDaoProvider) {
    this.contextProvider = contextProvider;
    this.socialApiServicesProvider = socialApiServicesProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<UserRepository> create(Provider<Context> contextProvider,
      Provider<SocialApiServices> socialApiServicesProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository_MembersInjector(contextProvider, socialApiServicesProvider, preferenceManagerProvider, userDaoProvider);
  }

  // Fields are set in a fixed order; if a provider throws partway, the earlier fields keep their
  // new values and the rest keep their old ones.
  @Override
  public void injectMembers(UserRepository instance) {
    injectContext(instance, contextProvider.get());
    injectSocialApiServices(instance, socialApiServicesProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectUserDao(instance, userDaoProvider.get());
  }

  // Static setters need no injector instance, which is how the factory reuses them; the argument
  // is stored as given, with no null check.
  public static void injectContext(UserRepository instance, Context context) {
    instance.context = context;
  }

  public static void injectSocialApiServices(UserRepository instance,
      SocialApiServices socialApiServices) {
    instance.socialApiServices = socialApiServices;
  }

  public static void injectPreferenceManager(UserRepository instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectUserDao(UserRepository instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
