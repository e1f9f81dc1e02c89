package o;

import com.torlavia.stockplus.ui.verification.IdentityVerificationInfoBottomSheetDialogFragment;

/**
 * Injection entry point for IdentityVerificationInfoBottomSheetDialogFragment members: the component fills the fields.
 */
public interface IdentityVerificationInfoInjector {
    void inject(IdentityVerificationInfoBottomSheetDialogFragment identityVerificationInfoBottomSheetDialogFragment);
}
