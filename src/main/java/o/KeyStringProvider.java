/*
 * Supplies the string from KeyModule.provide(), through get() for ValueProvider callers and
 * through static getKey() for direct callers; both throw NullPointerException instead of returning
 * null.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragmentViewModel_HiltModules;

public final class KeyStringProvider implements ValueProvider {
      @Override
        public final Object get() {
            String provide = MarketTrendGlobalFragmentViewModel_HiltModules.KeyModule.provide();
            // A null fails here, at the source, rather than reaching whatever uses the key.
            if (provide == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return provide;
        }

      public static String getKey() {
            String provide = MarketTrendGlobalFragmentViewModel_HiltModules.KeyModule.provide();
            if (provide == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return provide;
        }
}
