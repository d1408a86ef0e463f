/*
 * Hands Dagger a logging interceptor by calling MyModule.provideHttpLoggingInterceptor. It needs
 * no inputs, so the module instance is its only state. Both get() and outside callers reach the
 * module through the one static method.
 */
package com.talrevio.plant_identification.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for the HttpLoggingInterceptor binding. Each get() asks the module for a new interceptor;
 * sharing one is left to the component.
 */
public final class MyModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final MyModule module;

  public MyModule_ProvideHttpLoggingInterceptorFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static MyModule_ProvideHttpLoggingInterceptorFactory create(MyModule module) {
    return new MyModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(MyModule instance) {
    // Throws NullPointerException if the module's method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
