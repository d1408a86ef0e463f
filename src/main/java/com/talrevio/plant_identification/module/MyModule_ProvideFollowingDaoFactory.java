/*
 * Turns the AppDatabase binding into the FollowingDao binding. Each get() first asks the provider
 * for the database, which the module scopes to one instance, then calls
 * MyModule.provideFollowingDao through the static method. create pairs the module with the
 * provider, and the static method can also be called directly by code that has a module and
 * database.
 */
package com.talrevio.plant_identification.module;

import com.talrevio.plant_identification.database.AppDatabase;
import com.talrevio.plant_identification.database.daos.FollowingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the FollowingDao binding. It asks the database for its DAO on every get().
 */
public final class MyModule_ProvideFollowingDaoFactory implements Factory<FollowingDao> {
  private final MyModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MyModule_ProvideFollowingDaoFactory(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FollowingDao get() {
    return provideFollowingDao(module, appDatabaseProvider.get());
  }

  public static MyModule_ProvideFollowingDaoFactory create(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MyModule_ProvideFollowingDaoFactory(module, appDatabaseProvider);
  }

  public static FollowingDao provideFollowingDao(MyModule instance, AppDatabase appDatabase) {
    // A null from the module causes NullPointerException here, so no FollowingDao consumer ever
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingDao(appDatabase));
  }
}
