/*
 * Dagger factory that supplies the key from the deep link view model's Hilt KeyModule, both
 * statically through provideKey and per request through get. Both paths throw NullPointerException
 * instead of returning null, because the providing method is not marked @Nullable.
 */
package o;

import com.torlavia.stockplus.ui.deeplink.DeepLinkViewModel_HiltModules;
import dagger.internal.Factory;

public final class DeepLinkKeyProvider implements Factory {
    public static java.lang.String provideKey() {
        java.lang.String key = DeepLinkViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final java.lang.Object get() {
        java.lang.String key = DeepLinkViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
