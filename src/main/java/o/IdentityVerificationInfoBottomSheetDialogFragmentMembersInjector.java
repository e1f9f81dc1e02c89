/*
 * Static helpers that assign an IdentityVerificationManager and an AmplitudeTracker straight into
 * the matching fields of an IdentityVerificationInfoBottomSheetDialogFragment. Each sets one field
 * and reads nothing else, so the two can be called in either order.
 */
package o;

import com.torlavia.stockplus.manager.IdentityVerificationManager;
import com.torlavia.stockplus.ui.verification.IdentityVerificationInfoBottomSheetDialogFragment;

public final class IdentityVerificationInfoBottomSheetDialogFragmentMembersInjector implements Injector<IdentityVerificationInfoBottomSheetDialogFragment> {

    public static void injectIdentityVerificationManager(
            IdentityVerificationInfoBottomSheetDialogFragment identityVerificationInfoBottomSheetDialogFragment,
            IdentityVerificationManager identityVerificationManager
    ) {
        // Overwrites any manager already set on the fragment; passing null leaves the field null.
        identityVerificationInfoBottomSheetDialogFragment.identityVerificationManager = identityVerificationManager;
    }

    public static void injectAmplitudeTracker(
            IdentityVerificationInfoBottomSheetDialogFragment identityVerificationInfoBottomSheetDialogFragment,
            AmplitudeTracker amplitudeTracker
    ) {
        identityVerificationInfoBottomSheetDialogFragment.amplitudeTracker = amplitudeTracker;
    }
}
