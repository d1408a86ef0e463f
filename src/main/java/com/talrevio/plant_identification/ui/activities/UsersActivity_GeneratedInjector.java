package com.talrevio.plant_identification.ui.activities;

public interface UsersActivity_GeneratedInjector {
  /**
   * Declares a single void method that takes a UsersActivity.
   */
  void injectUsersActivity(UsersActivity usersActivity);
}
