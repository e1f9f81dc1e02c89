/*
 * A single-method callback that hands a CertificationButtonDialogFragment to whoever implements
 * it.
 */
package o;

public interface CertificationButtonListener {
    void onCertificationButtonClicked(com.torlavia.stockplus.view.dialog.CertificationButtonDialogFragment certificationButtonDialogFragment);
}
