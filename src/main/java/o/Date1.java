/*
 * Click listener tied to one FenvoZaSaveConfirmDialogFragment that passes every click straight to
 * that fragment's static handleClick, leaving the clicked view unused.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment;

public final class Date1 implements View.OnClickListener {
    public final FenvoZaSaveConfirmDialogFragment fragment;

    public Date1(FenvoZaSaveConfirmDialogFragment fenvoZaSaveConfirmDialogFragment) {
        this.fragment = fenvoZaSaveConfirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FenvoZaSaveConfirmDialogFragment.handleClick(this.fragment);
    }
}
