/*
 * SingletonC implements this, and uses its one method to fill a MyApplication's injected fields.
 */
package com.talrevio.plant_identification.myApplication;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
