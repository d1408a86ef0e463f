/*
 * Creates HistoryViewModel for Dagger from a single ScanHistoryRepository provider. get() asks the
 * provider for a repository each time and hands it to newInstance(), which passes it straight to
 * the constructor.
 */
package com.talrevio.plant_identification.ui.viewModels;

import com.talrevio.plant_identification.ui.repositories.ScanHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<ScanHistoryRepository> scanHistoryRepoProvider;

  public HistoryViewModel_Factory(Provider<ScanHistoryRepository> scanHistoryRepoProvider) {
    this.scanHistoryRepoProvider = scanHistoryRepoProvider;
  }

  @Override
  public HistoryViewModel get() {
    // A new view model is built on each call; sharing the repository depends on its scope.
    return newInstance(scanHistoryRepoProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<ScanHistoryRepository> scanHistoryRepoProvider) {
    return new HistoryViewModel_Factory(scanHistoryRepoProvider);
  }

  /**
   * Static so a caller that already holds the repository can build the view model without a
   * factory or provider.
   */
  public static HistoryViewModel newInstance(ScanHistoryRepository scanHistoryRepo) {
    return new HistoryViewModel(scanHistoryRepo);
  }
}
