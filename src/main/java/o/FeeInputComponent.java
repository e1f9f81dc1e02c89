package o;

import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment;

/**
 * Injection entry point for FeeInputBottomsheetDialogFragment members: the component fills the fields.
 */
public interface FeeInputComponent {
    void inject(FeeInputBottomsheetDialogFragment feeInputBottomsheetDialogFragment);
}
