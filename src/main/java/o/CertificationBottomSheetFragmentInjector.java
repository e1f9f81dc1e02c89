package o;

import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment;

/**
 * Injection entry point for CertificationBottomSheetFragment members: the component fills the fields.
 */
public interface CertificationBottomSheetFragmentInjector {
    void injectCertificationBottomSheetFragment(CertificationBottomSheetFragment certificationBottomSheetFragment);
}
