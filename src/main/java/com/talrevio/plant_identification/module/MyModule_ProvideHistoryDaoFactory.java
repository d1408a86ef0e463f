/*
 * Turns the AppDatabase binding into the HistoryDao binding. get() resolves the database through
 * its provider, held once under the module's @Singleton scope, and passes it with the stored
 * module to the static provideHistoryDao. create builds the factory, and the static method lets
 * code that already has a module and database get the DAO without one.
 */
package com.talrevio.plant_identification.module;

import com.talrevio.plant_identification.database.AppDatabase;
import com.talrevio.plant_identification.database.daos.HistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the HistoryDao binding. It asks the database for its DAO on every get().
 */
public final class MyModule_ProvideHistoryDaoFactory implements Factory<HistoryDao> {
  private final MyModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MyModule_ProvideHistoryDaoFactory(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HistoryDao get() {
    return provideHistoryDao(module, appDatabaseProvider.get());
  }

  public static MyModule_ProvideHistoryDaoFactory create(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MyModule_ProvideHistoryDaoFactory(module, appDatabaseProvider);
  }

  public static HistoryDao provideHistoryDao(MyModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, since the
    // binding is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryDao(appDatabase));
  }
}
