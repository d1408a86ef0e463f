/*
 * Holds ProfileViewModel's fully qualified class name as a string, matching KeyModule's lazy class
 * key.
 */
package com.talrevio.plant_identification.ui.viewModels;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrevio.plant_identification.ui.viewModels.ProfileViewModel";
}
