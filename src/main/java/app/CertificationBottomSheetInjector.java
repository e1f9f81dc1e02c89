/*
 * Declares the single injection point that supplies a CertificationBottomSheetFragment with its
 * dependencies.
 */
package app;

import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment;

public interface CertificationBottomSheetInjector {
    void inject(CertificationBottomSheetFragment bottomSheetFragment);
}
