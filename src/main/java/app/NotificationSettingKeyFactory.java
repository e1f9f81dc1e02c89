/*
 * Supplies the notification-settings view model key from the Hilt key module, both as a
 * ValueProvider and through a static helper; both paths throw NullPointerException if the module
 * returns null.
 */
package app;

import com.torlavia.stockplus.ui.notification.NotificationSettingViewModel_HiltModules;
import common.ValueProvider;

public final class NotificationSettingKeyFactory implements ValueProvider {
    @Override
    public final Object get() {
        String it = NotificationSettingViewModel_HiltModules.KeyModule.provideKey();
        if (it != null) {
            return it;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same lookup and null check as get, but typed as String for direct callers.
     */
    public static String provideCache() {
        String it = NotificationSettingViewModel_HiltModules.KeyModule.provideKey();
        if (it != null) {
            return it;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
