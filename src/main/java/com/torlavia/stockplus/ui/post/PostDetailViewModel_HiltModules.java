package com.torlavia.stockplus.ui.post;

/**
 * Key module of the view model PostDetailViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class PostDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.post.PostDetailViewModel";
    }
  }
}
