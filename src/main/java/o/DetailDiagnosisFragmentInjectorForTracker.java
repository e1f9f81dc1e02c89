/*
 * Member-injection helper with a single static method that writes an AmplitudeTracker straight
 * into a DetailDiagnosisFragment's amplitudeTracker field.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.diagnosis.DetailDiagnosisFragment;

public final class DetailDiagnosisFragmentInjectorForTracker implements Injector<DetailDiagnosisFragment> {
    public static void injectAmplitudeTracker(DetailDiagnosisFragment detailDiagnosisFragment, AmplitudeTracker amplitudeTracker) {
        detailDiagnosisFragment.amplitudeTracker = amplitudeTracker;
    }
}
