/*
 * Supplies BlogViewModel to Dagger: get() and newInstance() each build a fresh view model, while
 * create() always returns one shared factory.
 */
package com.talrevio.plant_identification.ui.viewModels;

import dagger.internal.Factory;

public final class BlogViewModel_Factory implements Factory<BlogViewModel> {
  @Override
  public BlogViewModel get() {
    return newInstance();
  }

  public static BlogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlogViewModel newInstance() {
    return new BlogViewModel();
  }

  /**
   * The holder class builds the shared factory only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BlogViewModel_Factory INSTANCE = new BlogViewModel_Factory();
  }
}
