/*
 * Returns this view model's fully qualified class name as a constant key string.
 */
package com.torlavia.stockplus.view.activity.post;

public final class PostReportViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      return "com.torlavia.stockplus.view.activity.post.PostReportViewModel";
    }
  }
}
