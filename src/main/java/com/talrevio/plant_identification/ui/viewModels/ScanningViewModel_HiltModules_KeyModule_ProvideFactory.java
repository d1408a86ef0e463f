/*
 * Supplies ScanningViewModel's key-set entry. get() boxes the boolean that KeyModule.provide()
 * returns, which is always true. create() hands out one shared factory, built by InstanceHolder
 * the first time create() is called.
 */
package com.talrevio.plant_identification.ui.viewModels;

import dagger.internal.Factory;

public final class ScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanningViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
