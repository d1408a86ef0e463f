/*
 * Declares one method that accepts a ProfileFragment so an implementing component can inject it.
 */
package com.talrevio.plant_identification.ui.fragments;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
