/*
 * Click listener that holds one certification item and its bottom sheet fragment, and passes both
 * to the fragment's static onItemClick handler on every click.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragment;

public final class CertificationClickListener implements View.OnClickListener {
    public final CertificationBottomSheetFragment fragment;
    public final CertificationItem item;

    public CertificationClickListener(CertificationItem certificationItem, CertificationBottomSheetFragment certificationBottomSheetFragment) {
        this.item = certificationItem;
        this.fragment = certificationBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; only the captured pair is used.
        CertificationBottomSheetFragment.onItemClick(this.item, this.fragment);
    }
}
