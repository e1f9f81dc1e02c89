/*
 * Forwards every click on the view it is attached to into
 * CertificationBottomSheetFragment.handleClick with the fragment captured at construction, and
 * ignores the clicked view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment;

public final class CertificationBottomSheetFragmentClickListener implements View.OnClickListener {
    public final CertificationBottomSheetFragment fragment;

    public CertificationBottomSheetFragmentClickListener(CertificationBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CertificationBottomSheetFragment.handleClick(this.fragment);
    }
}
