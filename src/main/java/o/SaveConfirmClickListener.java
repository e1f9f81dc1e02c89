/*
 * Click listener for a save-confirmation dialog fragment. Each click calls the fragment's static
 * save handler with the stored fragment, whichever view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment;

public final class SaveConfirmClickListener implements View.OnClickListener {
    public final FenvoZaSaveConfirmDialogFragment fragment;

    public SaveConfirmClickListener(FenvoZaSaveConfirmDialogFragment fenvoZaSaveConfirmDialogFragment) {
        this.fragment = fenvoZaSaveConfirmDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FenvoZaSaveConfirmDialogFragment.onSaveClick(this.fragment);
    }
}
