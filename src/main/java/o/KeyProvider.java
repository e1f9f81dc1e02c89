/*
 * Supplies the view model key from the Hilt key module, both as a static call and through
 * Provider.get. Each path asks the module afresh and throws NullPointerException if it returns
 * null, so callers never receive null.
 */
package o;

import com.torlavia.stockplus.ui.user.viewmodel.UserDashboardViewModel_HiltModules;

import javax.inject.Provider;

public final class KeyProvider implements Provider {
    public static String provideKey() {
        String provideKey = UserDashboardViewModel_HiltModules.KeyModule.provideKey();
        if (provideKey == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideKey;
    }

    @Override
    public final Object get() {
        String key = UserDashboardViewModel_HiltModules.KeyModule.provideKey();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
