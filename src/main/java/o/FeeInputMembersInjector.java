/*
 * Sets the defaultPreferences field of a FeeInputBottomsheetDialogFragment through one static
 * method.
 */
package o;

import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment;

public final class FeeInputMembersInjector implements Injector<FeeInputBottomsheetDialogFragment> {
    /**
     * Assigns the field directly, with no check, so a null argument is stored as null.
     */
    public static void injectDefaultPreferences(FeeInputBottomsheetDialogFragment feeInputBottomsheetDialogFragment, SettingPreferences defaultPreferences) {
        feeInputBottomsheetDialogFragment.defaultPreferences = defaultPreferences;
    }
}
