/*
 * Supplies the key string from AlarmNormalViewModel_HiltModules.KeyModule.provideKey through
 * either the static provideString or the instance get method, fetching it afresh on each call.
 */
package o;

import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalViewModel_HiltModules;

public final class AlarmNormalViewModelKeyProvider implements ValueProvider {
    public static String provideString() {
        String provideKey = AlarmNormalViewModel_HiltModules.KeyModule.provideKey();
        // A null key fails here with NullPointerException instead of being returned.
        if (provideKey == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideKey;
    }

    @Override
    public final Object get() {
        String provideKey = AlarmNormalViewModel_HiltModules.KeyModule.provideKey();
        if (provideKey == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideKey;
    }
}
