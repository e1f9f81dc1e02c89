/*
 * Supplies the key string from AuthorizeViweModel_HiltModules.KeyModule through the ValueProvider
 * get() method and through a static provide(); both paths throw NullPointerException rather than
 * return a null key.
 */
package o;

import com.torlavia.stockplus.ui.login.AuthorizeViweModel_HiltModules;

public final class AuthorizeViweModelKeyProvider implements ValueProvider {
    @Override
    public final Object get() {
        String key = AuthorizeViweModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static String provide() {
        String key = AuthorizeViweModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
