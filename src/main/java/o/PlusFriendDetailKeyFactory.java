/*
 * Supplies the plus-friend detail view model's key string from its Hilt key module, both
 * statically and through ValueProvider's get. Both paths throw NullPointerException rather than
 * hand out a null key.
 */
package o;

import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailViewModel_HiltModules;

public final class PlusFriendDetailKeyFactory implements ValueProvider {
    public static String provideKey() {
        String key = PlusFriendDetailViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // o.ValueProvider
    public final Object get() {
        String key = PlusFriendDetailViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
