/*
 * Supplies AppDatabase to Dagger by passing the context from its provider to
 * MyModule.provideAppDatabase. get() resolves the context first, then the static method calls the
 * module and rejects a null result. The component can build the factory through create or call the
 * static method directly with a module and context.
 */
package com.talrevio.plant_identification.module;

import android.content.Context;

import com.talrevio.plant_identification.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the AppDatabase binding. Each get() builds a new database object; the component keeps
 * one.
 */
public final class MyModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final MyModule module;

  private final Provider<Context> contextProvider;

  public MyModule_ProvideAppDatabaseFactory(MyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static MyModule_ProvideAppDatabaseFactory create(MyModule module,
      Provider<Context> contextProvider) {
    return new MyModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(MyModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
