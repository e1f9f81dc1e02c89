/*
 * Supplies the string key from the point view model's key module, throwing NullPointerException if
 * that key is null, and exposes the same value through the untyped get.
 */
package o;

import com.torlavia.stockplus.view.dialog.alarm.PointViewModel_HiltModules;

public final class PointViewModelKeyProvider implements ValueProvider {
    public static String provideString() {
        String value = PointViewModel_HiltModules.KeyModule.provideKey();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    @Override
    public final Object get() {
        return provideString();
    }
}
