/*
 * Turns the module's provideUserDao method into a Dagger Factory. The constructor or create()
 * keeps the module and the AppDatabase provider. get() pulls a database from that provider and
 * passes it through the static provideUserDao, which refuses a null result. Code that already
 * holds a database can call the static method directly and skip the provider.
 */
package com.talrevio.plant_identification.module;

import com.talrevio.plant_identification.database.AppDatabase;
import com.talrevio.plant_identification.database.daos.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the UserDao binding. It asks the database for its DAO on every get().
 */
public final class MyModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final MyModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MyModule_ProvideUserDaoFactory(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, appDatabaseProvider.get());
  }

  public static MyModule_ProvideUserDaoFactory create(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MyModule_ProvideUserDaoFactory(module, appDatabaseProvider);
  }

  public static UserDao provideUserDao(MyModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // neither this method nor get() ever hands out a null UserDao.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(appDatabase));
  }
}
