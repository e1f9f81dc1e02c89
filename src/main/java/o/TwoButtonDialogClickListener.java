package o;

import android.view.View;

import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment;

/**
 * Sends any click to TwoButtonDialogFragment.onButtonClicked for the captured dialog; the View
 * argument is not used.
 */
public final class TwoButtonDialogClickListener implements View.OnClickListener {
    public final TwoButtonDialogFragment dialog;

    public TwoButtonDialogClickListener(TwoButtonDialogFragment dialog){
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        TwoButtonDialogFragment.onButtonClicked(this.dialog);
    }
}
