/*
 * Turns the AppDatabase binding into the LikeDao binding. get() asks the provider for the
 * database, kept to one instance by the module's @Singleton scope, and forwards it with the module
 * to the static provideLikeDao. create builds the factory, and the static method serves callers
 * that hold the module and database themselves.
 */
package com.talrevio.plant_identification.module;

import com.talrevio.plant_identification.database.AppDatabase;
import com.talrevio.plant_identification.database.daos.LikeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the LikeDao binding. It asks the database for its DAO on every get().
 */
public final class MyModule_ProvideLikeDaoFactory implements Factory<LikeDao> {
  private final MyModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MyModule_ProvideLikeDaoFactory(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LikeDao get() {
    return provideLikeDao(module, appDatabaseProvider.get());
  }

  public static MyModule_ProvideLikeDaoFactory create(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MyModule_ProvideLikeDaoFactory(module, appDatabaseProvider);
  }

  public static LikeDao provideLikeDao(MyModule instance, AppDatabase appDatabase) {
    // A null from the module raises NullPointerException here instead of reaching an injection
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideLikeDao(appDatabase));
  }
}
