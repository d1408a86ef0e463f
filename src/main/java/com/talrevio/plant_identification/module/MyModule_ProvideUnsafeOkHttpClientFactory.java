/*
 * Supplies an OkHttpClient to the dependency graph by asking MyModule to build it from a logging
 * interceptor and a network-connection interceptor. A factory instance holds providers for the two
 * interceptors and resolves them on each get(). Callers that already have both interceptors can
 * use the static method directly. Both paths end in the same null-checked call into the module.
 */
package com.talrevio.plant_identification.module;

import com.talrevio.plant_identification.utils.NetworkConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class MyModule_ProvideUnsafeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final MyModule module;

  private final Provider<HttpLoggingInterceptor> okHttpLoggingInterceptorProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public MyModule_ProvideUnsafeOkHttpClientFactory(MyModule module,
      Provider<HttpLoggingInterceptor> okHttpLoggingInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.module = module;
    this.okHttpLoggingInterceptorProvider = okHttpLoggingInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried again on every call, so whether the interceptors are shared
    // between clients depends on how their own bindings are scoped.
    return provideUnsafeOkHttpClient(module, okHttpLoggingInterceptorProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static MyModule_ProvideUnsafeOkHttpClientFactory create(MyModule module,
      Provider<HttpLoggingInterceptor> okHttpLoggingInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new MyModule_ProvideUnsafeOkHttpClientFactory(module, okHttpLoggingInterceptorProvider, networkConnectionInterceptorProvider);
  }

  public static OkHttpClient provideUnsafeOkHttpClient(MyModule instance,
      HttpLoggingInterceptor okHttpLoggingInterceptor, NetworkConnectionInterceptor networkConnectionInterceptor) {
    // If the module method returns null, this fails with an exception instead of passing a null
    // client on to whoever asked for one.
    return Preconditions.checkNotNullFromProvides(instance.provideUnsafeOkHttpClient(okHttpLoggingInterceptor, networkConnectionInterceptor));
  }
}
