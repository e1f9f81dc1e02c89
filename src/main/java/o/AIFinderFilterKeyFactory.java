/*
 * Supplies the AI finder filter key string through InstanceProvider, and throws a
 * NullPointerException when the key module returns null instead of passing the null on.
 */
package o;

import com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel_HiltModules;

public final class AIFinderFilterKeyFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return provideFilterKey();
    }

    public static String provideFilterKey() {
        String key = AIFinderFilterViewModel_HiltModules.KeyModule.provideKey();
        // get and provideFilterKey share this check, so every caller sees the same failure.
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
