/*
 * Declares the single hook that fills dependencies into the agreement bottom-sheet dialog.
 */
package common;

import com.torlavia.stockplus.ui.agreement.AgreementBottomSheetDialogFragment;

public interface AgreementDialogInjector {
    void inject(AgreementBottomSheetDialogFragment agreementBottomSheetDialogFragment);
}
