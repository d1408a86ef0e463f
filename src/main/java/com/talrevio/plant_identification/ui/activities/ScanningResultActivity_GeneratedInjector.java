package com.talrevio.plant_identification.ui.activities;

/**
 * Declares a single void method that takes a ScanningResultActivity.
 */
public interface ScanningResultActivity_GeneratedInjector {
  void injectScanningResultActivity(ScanningResultActivity scanningResultActivity);
}
