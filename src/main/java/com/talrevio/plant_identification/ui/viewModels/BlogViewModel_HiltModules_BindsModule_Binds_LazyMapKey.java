package com.talrevio.plant_identification.ui.viewModels;

public final class BlogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the ViewModel class referenced for the lazy class key.
  static BlogViewModel keepFieldType;

  /**
   * Must stay equal to the class's fully qualified name after any rename.
   */
  public static String lazyClassKeyName = "com.talrevio.plant_identification.ui.viewModels.BlogViewModel";
}
