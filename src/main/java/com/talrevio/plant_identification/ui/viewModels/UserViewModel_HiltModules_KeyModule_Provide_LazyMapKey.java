/*
 * Holds UserViewModel's fully qualified class name as a string, matching KeyModule's lazy class
 * key.
 */
package com.talrevio.plant_identification.ui.viewModels;

public final class UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrevio.plant_identification.ui.viewModels.UserViewModel";
}
