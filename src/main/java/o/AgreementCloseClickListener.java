/*
 * Click listener that keeps the agreement bottom sheet fragment it was built with and, on every
 * click, passes it to the fragment's static onCloseClick, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.agreement.AgreementBottomSheetDialogFragment;

public final class AgreementCloseClickListener implements android.view.View.OnClickListener {
    public final AgreementBottomSheetDialogFragment fragment;

    public AgreementCloseClickListener(AgreementBottomSheetDialogFragment agreementBottomSheetDialogFragment) {
        this.fragment = agreementBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AgreementBottomSheetDialogFragment.onCloseClick(this.fragment);
    }
}
