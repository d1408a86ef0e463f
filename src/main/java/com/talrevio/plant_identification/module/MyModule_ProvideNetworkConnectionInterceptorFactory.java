/*
 * Supplies the connectivity interceptor that the shared OkHttpClient adds first. get() resolves
 * the context from its provider and passes it with the module to the static method, which calls
 * MyModule.provideNetworkConnectionInterceptor. The context comes through the @ApplicationContext
 * binding, so the interceptor holds the application rather than a screen.
 */
package com.talrevio.plant_identification.module;

import android.content.Context;

import com.talrevio.plant_identification.utils.NetworkConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the NetworkConnectionInterceptor binding, built from the application context.
 */
public final class MyModule_ProvideNetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  private final MyModule module;

  private final Provider<Context> contextProvider;

  public MyModule_ProvideNetworkConnectionInterceptorFactory(MyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // The context is fetched on every call, but the module's @Singleton scope keeps the component
    // from calling more than once.
    return provideNetworkConnectionInterceptor(module, contextProvider.get());
  }

  public static MyModule_ProvideNetworkConnectionInterceptorFactory create(MyModule module,
      Provider<Context> contextProvider) {
    return new MyModule_ProvideNetworkConnectionInterceptorFactory(module, contextProvider);
  }

  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(MyModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectionInterceptor(context));
  }
}
