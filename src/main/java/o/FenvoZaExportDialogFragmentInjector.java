/*
 * Sets the fragment's two dependencies by direct field assignment, storing each argument as given
 * without any checks.
 */
package o;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaExportDialogFragment;

/**
 * Static helpers that assign dependencies straight into fields of a
 * FenvoZaExportDialogFragment.
 */
public final class FenvoZaExportDialogFragmentInjector implements Injector<FenvoZaExportDialogFragment> {
  public static void injectAmplitudeTracker(FenvoZaExportDialogFragment receiver,
      AmplitudeTracker amplitudeTracker) {
    receiver.amplitudeTracker = amplitudeTracker;
  }

  /**
   * The globalPref field receives the app-wide preferences object.
   */
  public static void injectGlobalPreferences(FenvoZaExportDialogFragment receiver,
      app.AppPreferences globalPref) {
    receiver.globalPref = globalPref;
  }
}
