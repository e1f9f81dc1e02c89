package o;

import android.view.View;

import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment;

/**
 * Click listener that forwards every click to the fragment's static handler; the clicked view is
 * ignored.
 */
public final class CertificationClickListener implements View.OnClickListener {
    public final CertificationBottomSheetFragment fragment;

    public CertificationClickListener(CertificationBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CertificationBottomSheetFragment.handleClick(this.fragment);
    }
}
