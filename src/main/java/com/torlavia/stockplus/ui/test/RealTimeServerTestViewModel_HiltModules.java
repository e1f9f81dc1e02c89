/*
 * Returns the fully qualified RealTimeServerTestViewModel class name as a constant string on every
 * call.
 */
package com.torlavia.stockplus.ui.test;

public final class RealTimeServerTestViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.test.RealTimeServerTestViewModel";
    }
  }
}
