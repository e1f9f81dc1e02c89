package com.torlavia.stockplus.ui.user.viewmodel;

public final class UserDashboardViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified view model class name as its key; it must match exactly.
     */
    public static String provide() {
      return "com.torlavia.stockplus.ui.user.viewmodel.UserDashboardViewModel";
    }

    /** The same key under the name the key provider calls. */
    public static String provideKey() {
      return provide();
    }
  }
}
