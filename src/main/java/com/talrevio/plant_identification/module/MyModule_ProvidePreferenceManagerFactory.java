/*
 * Supplies PreferenceManager by passing the provided context to MyModule.providePreferenceManager,
 * which returns PreferenceManager.getInstance. getInstance keeps its own process-wide instance, so
 * calls made here or directly through PreferenceManager all yield the same object. The static
 * method lets callers with a module and context skip the factory.
 */
package com.talrevio.plant_identification.module;

import android.content.Context;

import com.talrevio.plant_identification.managers.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the PreferenceManager binding; the module returns the process-wide instance.
 */
public final class MyModule_ProvidePreferenceManagerFactory implements Factory<PreferenceManager> {
  private final MyModule module;

  private final Provider<Context> contextProvider;

  public MyModule_ProvidePreferenceManagerFactory(MyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceManager get() {
    // Whatever context the provider gives, getInstance reduces it to the application context
    // before first use.
    return providePreferenceManager(module, contextProvider.get());
  }

  public static MyModule_ProvidePreferenceManagerFactory create(MyModule module,
      Provider<Context> contextProvider) {
    return new MyModule_ProvidePreferenceManagerFactory(module, contextProvider);
  }

  public static PreferenceManager providePreferenceManager(MyModule instance, Context context) {
    // Throws NullPointerException if the module returns null, which getInstance as written never
    // does.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceManager(context));
  }
}
