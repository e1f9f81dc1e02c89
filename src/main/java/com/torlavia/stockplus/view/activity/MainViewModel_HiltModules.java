/*
 * Returns a constant key string naming the main activity's view model class.
 */
package com.torlavia.stockplus.view.activity;

public final class MainViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.view.activity.MainViewModel";
    }
  }
}
