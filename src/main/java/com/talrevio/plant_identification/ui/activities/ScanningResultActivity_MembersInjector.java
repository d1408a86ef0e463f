/*
 * Fills two fields of a ScanningResultActivity, userRepository and adsManager, from two providers
 * given together at construction or through create. injectMembers draws one value from each
 * provider and passes it to the matching static method. Either static method can also be called
 * alone to set just its own field.
 */
package com.talrevio.plant_identification.ui.activities;

import com.talrevio.plant_identification.managers.AdsManager;
import com.talrevio.plant_identification.ui.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanningResultActivity_MembersInjector
    implements MembersInjector<ScanningResultActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public ScanningResultActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<ScanningResultActivity> create(
      Provider<UserRepository> userRepositoryProvider, Provider<AdsManager> adsManagerProvider) {
    return new ScanningResultActivity_MembersInjector(userRepositoryProvider, adsManagerProvider);
  }

  @Override
  public void injectMembers(ScanningResultActivity instance) {
    // The repository provider is called and its value assigned before the ads provider is called,
    // so a failing UserRepository provider leaves adsManager unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }

  public static void injectUserRepository(ScanningResultActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAdsManager(ScanningResultActivity instance, AdsManager adsManager) {
    // Like userRepository, adsManager is written directly, so it must be a non-private field of
    // ScanningResultActivity.
    instance.adsManager = adsManager;
  }
}
