/*
 * Returns the fully qualified name of BoardFilterViewModel as a fixed string from viewModelKey.
 */
package com.torlavia.stockplus.feature.web.filter;

public final class BoardFilterViewModel_HiltModules {

    public static final class KeyModule {

        public static String viewModelKey() {
            return "com.torlavia.stockplus.feature.web.filter.BoardFilterViewModel";
        }
    }
}
