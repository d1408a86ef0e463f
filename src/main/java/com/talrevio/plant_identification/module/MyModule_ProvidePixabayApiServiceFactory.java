/*
 * Supplies the image search service from two providers, the application context and the shared
 * OkHttpClient. get() resolves both and hands them to MyModule.providePixabayApiService, which
 * reads pixabay.base.url and builds a Retrofit service around the client. That method builds a
 * fresh Retrofit and rereads server.properties on each call, so only the module's @Singleton scope
 * keeps the component to one service.
 */
package com.talrevio.plant_identification.module;

import android.content.Context;

import com.talrevio.plant_identification.network.PixabayApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for the PixabayApiService binding qualified @Named("pixabay").
 */
public final class MyModule_ProvidePixabayApiServiceFactory implements Factory<PixabayApiService> {
  private final MyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MyModule_ProvidePixabayApiServiceFactory(MyModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PixabayApiService get() {
    // The context is resolved before the client, and the OkHttpClient provider returns the single
    // scoped client with both interceptors.
    return providePixabayApiService(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static MyModule_ProvidePixabayApiServiceFactory create(MyModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new MyModule_ProvidePixabayApiServiceFactory(module, contextProvider, okHttpClientProvider);
  }

  public static PixabayApiService providePixabayApiService(MyModule instance, Context context,
      OkHttpClient okHttpClient) {
    // A null service from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePixabayApiService(context, okHttpClient));
  }
}
