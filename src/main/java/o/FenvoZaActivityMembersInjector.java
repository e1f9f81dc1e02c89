/*
 * Assigns an AmplitudeTracker and an AppPreferences straight into the matching fields of a
 * FenvoZaActivity, one static setter per dependency, each overwriting any earlier value.
 */
package o;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity;

/**
 * Static setters for fields injected into FenvoZaActivity, one per dependency.
 */
public final class FenvoZaActivityMembersInjector implements Injector<FenvoZaActivity> {
  public static void injectAmplitudeTracker(FenvoZaActivity instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }

  public static void injectGlobalPref(FenvoZaActivity instance, app.AppPreferences globalPref) {
    instance.globalPref = globalPref;
  }
}
