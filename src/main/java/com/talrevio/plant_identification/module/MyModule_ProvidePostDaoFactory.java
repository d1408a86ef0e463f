/*
 * Turns the AppDatabase binding into the PostDao binding. get() resolves the database through its
 * provider, a single instance under the module's @Singleton scope, and passes it with the module
 * to the static providePostDao. create builds the factory, and the static method also serves
 * callers that already have a module and database.
 */
package com.talrevio.plant_identification.module;

import com.talrevio.plant_identification.database.AppDatabase;
import com.talrevio.plant_identification.database.daos.PostDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the PostDao binding. It asks the database for its DAO on every get().
 */
public final class MyModule_ProvidePostDaoFactory implements Factory<PostDao> {
  private final MyModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MyModule_ProvidePostDaoFactory(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PostDao get() {
    return providePostDao(module, appDatabaseProvider.get());
  }

  public static MyModule_ProvidePostDaoFactory create(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MyModule_ProvidePostDaoFactory(module, appDatabaseProvider);
  }

  public static PostDao providePostDao(MyModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePostDao(appDatabase));
  }
}
