/*
 * Hands out the string from IntegratedSearchAiKeywordViewModel_HiltModules.KeyModule.provide(),
 * either through get() or the static provideKey(), and throws NullPointerException instead of ever
 * returning null.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordViewModel_HiltModules;

public final class SearchKeyProvider implements ValueProvider {
    @Override
    public Object get() {
        return provideKey();
    }

    public static String provideKey() {
        String key = IntegratedSearchAiKeywordViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
