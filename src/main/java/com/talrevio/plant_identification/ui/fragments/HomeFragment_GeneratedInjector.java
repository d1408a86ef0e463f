/*
 * Declares one method that accepts a HomeFragment so an implementing component can inject it.
 */
package com.talrevio.plant_identification.ui.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
