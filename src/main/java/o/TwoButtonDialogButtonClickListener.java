/*
 * Click listener that sends every click on its view to TwoButtonDialogFragment.onButtonClick,
 * passing the dialog fragment given at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment;

public final class TwoButtonDialogButtonClickListener implements View.OnClickListener {
    public final TwoButtonDialogFragment fragment;

    public TwoButtonDialogButtonClickListener(TwoButtonDialogFragment twoButtonDialogFragment) {
        this.fragment = twoButtonDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        TwoButtonDialogFragment.onButtonClick(this.fragment);
    }
}
