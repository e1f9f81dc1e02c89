/*
 * Declares a single callback, inject, that receives a DetailDiagnosisFragment.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.diagnosis.DetailDiagnosisFragment;

public interface DetailDiagnosisFragmentInjector {
    void inject(DetailDiagnosisFragment fragment);
}
