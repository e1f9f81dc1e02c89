/*
 * Supplies the string key from LoginViewModel_HiltModules.KeyModule, both statically and as an
 * InstanceProvider.
 */
package o;

import com.torlavia.stockplus.ui.login.LoginViewModel_HiltModules;

public final class LoginViewModelKeyProvider implements InstanceProvider {

    public static String provide() {
        String key = LoginViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException rather than pass on a null key; get() applies the same
        // check.
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }

    @Override
    public final Object get() {
        String key = LoginViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
