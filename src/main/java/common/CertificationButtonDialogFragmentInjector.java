package common;

import com.torlavia.stockplus.view.dialog.CertificationButtonDialogFragment;

/**
 * Injection entry point for CertificationButtonDialogFragment members: the component fills the fields.
 */
public interface CertificationButtonDialogFragmentInjector {
    void injectCertificationButtonDialogFragment(CertificationButtonDialogFragment certificationButtonDialogFragment);
}
