/*
 * Supplies the social server API from the application context and the shared OkHttpClient. get()
 * resolves both and passes them through the static method to MyModule.provideSocialApiServices,
 * which reads social.base.url and creates the Retrofit service. The module builds a new Retrofit
 * and reads the properties again on each call, so the @Singleton scope is what keeps the component
 * to one service.
 */
package com.talrevio.plant_identification.module;

import android.content.Context;

import com.talrevio.plant_identification.network.SocialApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for the SocialApiServices binding. The context is used to read the base URL setting.
 */
public final class MyModule_ProvideSocialApiServicesFactory implements Factory<SocialApiServices> {
  private final MyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MyModule_ProvideSocialApiServicesFactory(MyModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SocialApiServices get() {
    // The context is resolved before the client, and the context is only used to open the asset
    // that holds the base URL.
    return provideSocialApiServices(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static MyModule_ProvideSocialApiServicesFactory create(MyModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new MyModule_ProvideSocialApiServicesFactory(module, contextProvider, okHttpClientProvider);
  }

  public static SocialApiServices provideSocialApiServices(MyModule instance, Context context,
      OkHttpClient okHttpClient) {
    // A null service from the module turns into NullPointerException here, so consumers never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialApiServices(context, okHttpClient));
  }
}
