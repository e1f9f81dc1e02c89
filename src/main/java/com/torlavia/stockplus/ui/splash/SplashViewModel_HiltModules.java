/*
 * A static method returns the fully qualified SplashViewModel class name as a constant.
 */
package com.torlavia.stockplus.ui.splash;

public final class SplashViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.splash.SplashViewModel";
    }
  }
}
