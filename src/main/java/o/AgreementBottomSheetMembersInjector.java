/*
 * Sets the user agreement manager on an agreement bottom sheet fragment, as a single static field
 * assignment used as member injection.
 */
package o;

import com.torlavia.stockplus.ui.agreement.AgreementBottomSheetDialogFragment;

public final class AgreementBottomSheetMembersInjector implements MembersInjector<AgreementBottomSheetDialogFragment> {
    public static void injectUserAgreementManager(AgreementBottomSheetDialogFragment agreementBottomSheetDialogFragment, UserAgreementManager userAgreementManager) {
        agreementBottomSheetDialogFragment.userAgreementManager = userAgreementManager;
    }
}
