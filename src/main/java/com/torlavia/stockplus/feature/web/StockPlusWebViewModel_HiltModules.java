/*
 * Returns the fully qualified name of StockPlusWebViewModel as a fixed string from viewModelKey.
 */
package com.torlavia.stockplus.feature.web;

public final class StockPlusWebViewModel_HiltModules {

    public static final class KeyModule {

        public static String viewModelKey() {
            return "com.torlavia.stockplus.feature.web.StockPlusWebViewModel";
        }
    }
}
