package com.torlavia.stockplus.ui.detail.news.diclosure;

/**
 * Key module of the view model DetailDisclosureViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class DetailDisclosureViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureViewModel";
    }
  }
}
