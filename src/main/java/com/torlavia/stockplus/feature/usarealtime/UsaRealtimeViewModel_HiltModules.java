/*
 * Returns the fully qualified name of UsaRealtimeViewModel as a fixed string from viewModelKey.
 */
package com.torlavia.stockplus.feature.usarealtime;

public final class UsaRealtimeViewModel_HiltModules {

    public static final class KeyModule {

        public static String viewModelKey() {
            return "com.torlavia.stockplus.feature.usarealtime.UsaRealtimeViewModel";
        }
    }
}
