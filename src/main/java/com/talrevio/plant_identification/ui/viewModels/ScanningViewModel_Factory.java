/*
 * Creates ScanningViewModel, which takes no dependencies: get() and newInstance() each construct a
 * fresh one, while create() returns a single shared factory.
 */
package com.talrevio.plant_identification.ui.viewModels;

import dagger.internal.Factory;

public final class ScanningViewModel_Factory implements Factory<ScanningViewModel> {
  @Override
  public ScanningViewModel get() {
    return newInstance();
  }

  public static ScanningViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanningViewModel newInstance() {
    return new ScanningViewModel();
  }

  /**
   * The holder builds INSTANCE on the first create() call, not earlier.
   */
  private static final class InstanceHolder {
    private static final ScanningViewModel_Factory INSTANCE = new ScanningViewModel_Factory();
  }
}
