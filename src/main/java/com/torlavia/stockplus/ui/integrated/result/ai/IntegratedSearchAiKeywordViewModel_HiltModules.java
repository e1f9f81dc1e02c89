package com.torlavia.stockplus.ui.integrated.result.ai;

/**
 * Key module of the view model IntegratedSearchAiKeywordViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class IntegratedSearchAiKeywordViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordViewModel";
    }
  }
}
