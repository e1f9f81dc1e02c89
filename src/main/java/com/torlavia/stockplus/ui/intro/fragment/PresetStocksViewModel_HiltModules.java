package com.torlavia.stockplus.ui.intro.fragment;

public final class PresetStocksViewModel_HiltModules {

  public static final class KeyModule {

    // Key of the view model in the Hilt view model map
    public static String provide() {
      // Must match the view model's fully qualified class name to be found in the map.
      return "com.torlavia.stockplus.ui.intro.fragment.PresetStocksViewModel";
    }
  }
}
