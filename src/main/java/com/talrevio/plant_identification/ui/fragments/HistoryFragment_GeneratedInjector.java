/*
 * Declares one method that accepts a HistoryFragment so an implementing component can inject it.
 */
package com.talrevio.plant_identification.ui.fragments;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
