/*
 * Supplies the date picker view model's key string from its Hilt key module, both through a static
 * call and through ValueProvider's get. Both paths throw NullPointerException instead of returning
 * a null key.
 */
package o;

import com.torlavia.stockplus.ui.detail.profit.input.DatePickerBottomSheetViewModel_HiltModules;

public final class DatePickerKeyFactory implements ValueProvider {
    public static String provideKey() {
        String key = DatePickerBottomSheetViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // o.ValueProvider
    public final Object get() {
        String key = DatePickerBottomSheetViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
