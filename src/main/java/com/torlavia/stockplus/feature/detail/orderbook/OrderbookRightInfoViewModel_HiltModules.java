/*
 * Returns the fully qualified name of OrderbookRightInfoViewModel as a fixed string from
 * viewModelKey.
 */
package com.torlavia.stockplus.feature.detail.orderbook;

public final class OrderbookRightInfoViewModel_HiltModules {

    public static final class KeyModule {

        public static String viewModelKey() {
            return "com.torlavia.stockplus.feature.detail.orderbook.OrderbookRightInfoViewModel";
        }
    }
}
