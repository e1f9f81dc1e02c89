/*
 * Forwards every click to the static handler of the certification dialog fragment given at
 * construction; which view was clicked is ignored and not passed on.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.dialog.CertificationButtonDialogFragment;

public final class CertificationButtonClickListener implements View.OnClickListener {
    public final CertificationButtonDialogFragment fragment;

    public CertificationButtonClickListener(CertificationButtonDialogFragment certificationButtonDialogFragment) {
        this.fragment = certificationButtonDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        CertificationButtonDialogFragment.handleButtonClick(this.fragment);
    }
}
