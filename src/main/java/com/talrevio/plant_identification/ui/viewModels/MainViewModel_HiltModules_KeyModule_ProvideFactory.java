/*
 * Feeds MainViewModel_HiltModules.KeyModule's boolean to the dependency graph; get() and the
 * static provide() both delegate to it.
 */
package com.talrevio.plant_identification.ui.viewModels;

import dagger.internal.Factory;

/**
 * Holds no state, so the single instance from the holder class serves every create() call.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the key flag, which is always true.
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class only on first access, so INSTANCE is built lazily and
   * thread-safely without a lock.
   */
  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
