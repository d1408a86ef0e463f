/*
 * Turns the AppDatabase binding into the CommentsDao binding. get() pulls the database from its
 * provider, which the @Singleton scope in MyModule keeps to one instance, and then hands it to
 * MyModule.provideCommentsDao through the static method. create builds the factory from the module
 * and provider, and the static method also serves callers that already hold both.
 */
package com.talrevio.plant_identification.module;

import com.talrevio.plant_identification.database.AppDatabase;
import com.talrevio.plant_identification.database.daos.CommentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the CommentsDao binding. It asks the database for its DAO on every get().
 */
public final class MyModule_ProvideCommentsDaoFactory implements Factory<CommentsDao> {
  private final MyModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MyModule_ProvideCommentsDaoFactory(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CommentsDao get() {
    return provideCommentsDao(module, appDatabaseProvider.get());
  }

  public static MyModule_ProvideCommentsDaoFactory create(MyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MyModule_ProvideCommentsDaoFactory(module, appDatabaseProvider);
  }

  public static CommentsDao provideCommentsDao(MyModule instance, AppDatabase appDatabase) {
    // A null from the module ends in a NullPointerException here, so this binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsDao(appDatabase));
  }
}
