/*
 * Exposes a key from MarketNotificationSettingViewModel_HiltModules.KeyModule both as a static
 * provider and as a ValueProvider whose get() returns the same value; a null key throws
 * NullPointerException instead of being returned.
 */
package realtime;

import common.ValueProvider;

import com.torlavia.stockplus.ui.notification.MarketNotificationSettingViewModel_HiltModules;

public final class KeyProvider implements ValueProvider {
    public static String provideKey() {
        String keyValue = MarketNotificationSettingViewModel_HiltModules.KeyModule.provideKey();
        if (keyValue == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return keyValue;
    }

    @Override
    public final Object get() {
        return provideKey();
    }
}
