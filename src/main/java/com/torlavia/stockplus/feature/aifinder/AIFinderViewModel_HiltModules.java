package com.torlavia.stockplus.feature.aifinder;

public final class AIFinderViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name as a literal, so renaming or moving
     * the class requires updating this string by hand.
     */
    public static String key() {
      return "com.torlavia.stockplus.feature.aifinder.AIFinderViewModel";
    }

    /** The same key under the name the key provider calls. */
    public static String provide() {
      return key();
    }
  }
}
