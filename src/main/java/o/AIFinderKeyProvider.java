/*
 * Hands out the key string from AIFinderViewModel_HiltModules.KeyModule through both a static call
 * and the ValueProvider get(). Each path throws NullPointerException rather than return a null
 * key, and this class keeps no copy between calls.
 */
package o;

import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel_HiltModules;

public final class AIFinderKeyProvider implements ValueProvider {
    public static String provideKey() {
        String key = AIFinderViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return key;
        }
    }

    @Override
    public final Object get() {
        String key = AIFinderViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return key;
        }
    }
}
