/*
 * Fills the four manager fields of a MyApplication from their providers. injectMembers resolves
 * the providers in a fixed order: preferences, ads, AppLovin, then billing. It assigns each result
 * through a static helper, and the helpers can also be called alone with values already in hand.
 * Because the helpers write the fields directly from this package, those fields on MyApplication
 * cannot be private.
 */
package com.talrevio.plant_identification.myApplication;

import com.talrevio.plant_identification.managers.AdsManager;
import com.talrevio.plant_identification.managers.AppLovinManager;
import com.talrevio.plant_identification.managers.BillingManagerV5;
import com.talrevio.plant_identification.managers.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppLovinManager> appLovinManagerProvider;

  private final Provider<BillingManagerV5> billingManagerV5Provider;

  public MyApplication_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdsManager> adsManagerProvider, Provider<AppLovinManager> appLovinManagerProvider,
      Provider<BillingManagerV5> billingManagerV5Provider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.appLovinManagerProvider = appLovinManagerProvider;
    this.billingManagerV5Provider = billingManagerV5Provider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<PreferenceManager> preferenceManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<AppLovinManager> appLovinManagerProvider,
      Provider<BillingManagerV5> billingManagerV5Provider) {
    return new MyApplication_MembersInjector(preferenceManagerProvider, adsManagerProvider, appLovinManagerProvider, billingManagerV5Provider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Each get() runs just before its own assignment, so an exception from a later provider leaves
    // the earlier fields already set. Whether a call returns a shared object or a new one depends
    // on that binding's scope.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectAppLovinManager(instance, appLovinManagerProvider.get());
    injectBillingManagerV5(instance, billingManagerV5Provider.get());
  }

  public static void injectPreferenceManager(MyApplication instance,
      PreferenceManager preferenceManager) {
    // Overwrites any value the field already holds, so calling injectMembers twice replaces all
    // four managers.
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdsManager(MyApplication instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAppLovinManager(MyApplication instance, AppLovinManager appLovinManager) {
    instance.appLovinManager = appLovinManager;
  }

  public static void injectBillingManagerV5(MyApplication instance,
      BillingManagerV5 billingManagerV5) {
    instance.billingManagerV5 = billingManagerV5;
  }
}
