/*
 * Holds ScanningViewModel's fully qualified class name as a string, matching KeyModule's lazy
 * class key.
 */
package com.talrevio.plant_identification.ui.viewModels;

public final class ScanningViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScanningViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrevio.plant_identification.ui.viewModels.ScanningViewModel";
}
