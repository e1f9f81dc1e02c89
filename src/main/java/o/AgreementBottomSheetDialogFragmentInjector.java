package o;

import com.torlavia.stockplus.ui.agreement.AgreementBottomSheetDialogFragment;

/**
 * Injection entry point for AgreementBottomSheetDialogFragment members: the component fills the fields.
 */
public interface AgreementBottomSheetDialogFragmentInjector {
    void injectAgreementBottomSheetDialogFragment(AgreementBottomSheetDialogFragment agreementBottomSheetDialogFragment);
}
