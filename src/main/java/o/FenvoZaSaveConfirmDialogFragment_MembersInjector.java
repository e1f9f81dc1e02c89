/*
 * Writes the given AmplitudeTracker straight into the fragment's amplitudeTracker field, as an
 * Injector for FenvoZaSaveConfirmDialogFragment.
 */
package o;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment;

public final class FenvoZaSaveConfirmDialogFragment_MembersInjector implements Injector<FenvoZaSaveConfirmDialogFragment> {
    public static void injectAmplitudeTracker(FenvoZaSaveConfirmDialogFragment instance, AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }
}
