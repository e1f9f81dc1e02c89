package com.torlavia.stockplus.ui.favorite.modify;

/**
 * Key module of the view model FavoriteGroupModifyViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class FavoriteGroupModifyViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyViewModel";
    }
  }
}
