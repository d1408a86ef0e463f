/*
 * Adapts the module's provideUserLikesDao to Dagger's Factory interface. An instance stores the
 * module and a Provider of AppDatabase. Each get() resolves a database from that provider and
 * routes it through the static provideUserLikesDao, which checks the module's answer for null. The
 * static method also serves callers that hold a database themselves.
 */
package com.talrevio.plant_identification.module;

import com.talrevio.plant_identification.database.AppDatabase;
import com.talrevio.plant_identification.database.daos.UserLikesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the UserLikesDao binding. It asks the database for its DAO on every get().
 */
public final class MyModule_ProvideUserLikesDaoFactory implements Factory<UserLikesDao> {
  private final MyModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MyModule_ProvideUserLikesDaoFactory(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserLikesDao get() {
    // Whether successive calls see the same database depends on how the AppDatabase provider is
    // bound, not on this class.
    return provideUserLikesDao(module, appDatabaseProvider.get());
  }

  public static MyModule_ProvideUserLikesDaoFactory create(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MyModule_ProvideUserLikesDaoFactory(module, appDatabaseProvider);
  }

  public static UserLikesDao provideUserLikesDao(MyModule instance, AppDatabase appDatabase) {
    // A null from the module becomes a NullPointerException here rather than a null DAO handed on
    // to the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLikesDao(appDatabase));
  }
}
