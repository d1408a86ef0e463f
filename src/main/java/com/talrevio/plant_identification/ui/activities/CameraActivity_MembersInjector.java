/*
 * Sets the socialApi field of a CameraActivity from a SocialApiServices provider. The provider is
 * kept at construction, and every injectMembers call fetches a value and hands it to
 * injectSocialApi.
 */
package com.talrevio.plant_identification.ui.activities;

import com.talrevio.plant_identification.network.SocialApiServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector
    implements MembersInjector<CameraActivity> {
  private final Provider<SocialApiServices> socialApiProvider;

  public CameraActivity_MembersInjector(Provider<SocialApiServices> socialApiProvider) {
    this.socialApiProvider = socialApiProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<SocialApiServices> socialApiProvider) {
    return new CameraActivity_MembersInjector(socialApiProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    injectSocialApi(instance, socialApiProvider.get());
  }

  public static void injectSocialApi(CameraActivity instance, SocialApiServices socialApi) {
    // Assigning the field directly means socialApi must not be private in CameraActivity, or this
    // would not compile.
    instance.socialApi = socialApi;
  }
}
