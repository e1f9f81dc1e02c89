/*
 * Injection contract with one method that fills in a FeeInputBottomsheetDialogFragment's
 * dependencies.
 */
package app;

import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment;

public interface FeeInputBottomsheetDialogFragmentInjector {
   void injectFeeInputBottomsheetDialogFragment(FeeInputBottomsheetDialogFragment fragment);
}
