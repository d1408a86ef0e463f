/*
 * Turns the AppDatabase binding into the FollowerDao binding. get() resolves the database through
 * its provider, a single instance under the module's @Singleton scope, and passes it with the
 * module to the static provideFollowerDao. create wraps the module and provider in a new factory,
 * and the static method lets callers with both in hand skip the factory.
 */
package com.talrevio.plant_identification.module;

import com.talrevio.plant_identification.database.AppDatabase;
import com.talrevio.plant_identification.database.daos.FollowerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the FollowerDao binding. It asks the database for its DAO on every get().
 */
public final class MyModule_ProvideFollowerDaoFactory implements Factory<FollowerDao> {
  private final MyModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MyModule_ProvideFollowerDaoFactory(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FollowerDao get() {
    return provideFollowerDao(module, appDatabaseProvider.get());
  }

  public static MyModule_ProvideFollowerDaoFactory create(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MyModule_ProvideFollowerDaoFactory(module, appDatabaseProvider);
  }

  public static FollowerDao provideFollowerDao(MyModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module's method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowerDao(appDatabase));
  }
}
