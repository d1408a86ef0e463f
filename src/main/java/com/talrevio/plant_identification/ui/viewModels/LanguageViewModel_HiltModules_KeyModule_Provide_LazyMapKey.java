package com.talrevio.plant_identification.ui.viewModels;

public final class LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the ViewModel class referenced for the lazy class key.
  static LanguageViewModel keepFieldType;

  /**
   * Must stay equal to the class's fully qualified name after any rename.
   */
  public static String lazyClassKeyName = "com.talrevio.plant_identification.ui.viewModels.LanguageViewModel";
}
