/*
 * Builds a ScanHistoryRepository with a HistoryDao as its sole dependency and no field injection.
 */
package com.talrevio.plant_identification.ui.repositories;

import com.talrevio.plant_identification.database.daos.HistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Passes the HistoryDao straight into ScanHistoryRepository's constructor on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ScanHistoryRepository_Factory implements Factory<ScanHistoryRepository> {
  private final Provider<HistoryDao> historyDaoProvider;

  public ScanHistoryRepository_Factory(Provider<HistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public ScanHistoryRepository get() {
    // Each call makes a new repository; whether they share one HistoryDao depends on how that
    // provider is scoped.
    return newInstance(historyDaoProvider.get());
  }

  public static ScanHistoryRepository_Factory create(Provider<HistoryDao> historyDaoProvider) {
    return new ScanHistoryRepository_Factory(historyDaoProvider);
  }

  // Builds the repository from a ready HistoryDao without any provider, for callers that wire it
  // by hand.
  public static ScanHistoryRepository newInstance(HistoryDao historyDao) {
    return new ScanHistoryRepository(historyDao);
  }
}
