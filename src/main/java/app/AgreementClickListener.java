/*
 * Click listener that keeps the fragment it was built with and, on every click, passes that
 * fragment to AgreementBottomSheetDialogFragment's static onAgreementClick, ignoring the clicked
 * view.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.agreement.AgreementBottomSheetDialogFragment;

public final class AgreementClickListener implements View.OnClickListener {
    public final AgreementBottomSheetDialogFragment fragment;

    public AgreementClickListener(AgreementBottomSheetDialogFragment agreementBottomSheetDialogFragment) {
        this.fragment = agreementBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AgreementBottomSheetDialogFragment.onAgreementClick(this.fragment);
    }
}
