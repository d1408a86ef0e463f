package com.talrevio.plant_identification.ui.repositories;

import com.talrevio.plant_identification.database.daos.HistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The field is named historyProvider but yields a HistoryDao. That DAO is passed straight into
 * ScanHistoryRepository's constructor on every get().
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
  private final Provider<HistoryDao> historyProvider;

  public ScanHistoryRepository_Factory(Provider<HistoryDao> historyProvider) {
    this.historyProvider = historyProvider;
  }

  @Override
  public ScanHistoryRepository get() {
    return newInstance(historyProvider.get());
  }

  public static ScanHistoryRepository_Factory create(Provider<HistoryDao> historyProvider) {
    return new ScanHistoryRepository_Factory(historyProvider);
  }

  public static ScanHistoryRepository newInstance(HistoryDao history) {
    return new ScanHistoryRepository(history);
  }
}
