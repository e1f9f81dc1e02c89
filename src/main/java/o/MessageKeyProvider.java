/*
 * Supplies the message view model key from the Hilt key module, both statically and through the
 * provider's get method.
 */
package o;

import com.torlavia.stockplus.feature.message.PlusFriendMessageViewModel_HiltModules;

public final class MessageKeyProvider implements InstanceProvider {
    public static String provideKey() {
        String key = PlusFriendMessageViewModel_HiltModules.KeyModule.viewModelKey();
        // A null key is turned into NullPointerException here, so callers never receive null.
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }

    @Override
    public final Object get() {
        // Repeats the static lookup and null check, so both paths behave the same.
        String key = PlusFriendMessageViewModel_HiltModules.KeyModule.viewModelKey();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
