/*
 * Click listener bound to one of two dialog kinds. Each constructor sets its own fragment field
 * and leaves the other null, and onClick chooses the handler by which field is set.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment;
import com.torlavia.stockplus.ui.chartanalysis.CheckableTwoButtonDialogFragment;

public final class TwoButtonDialogClickListener implements View.OnClickListener {
    public final TwoButtonDialogFragment dialog;
    public final CheckableTwoButtonDialogFragment dialog2;

    public TwoButtonDialogClickListener(TwoButtonDialogFragment dialog){
        this.dialog = dialog;
        this.dialog2 = null;

    }


    public TwoButtonDialogClickListener(CheckableTwoButtonDialogFragment dialog) {
        this.dialog2 = dialog;
        this.dialog = null;

    }

    @Override
    public void onClick(View v) {
        // A non-null dialog2 means the checkable constructor was used, so only its confirm handler
        // runs. Otherwise the plain dialog is passed on.
        if (this.dialog2 != null) {
            CheckableTwoButtonDialogFragment.onConfirmClick(this.dialog2);
            return;
        }
        TwoButtonDialogFragment.onButtonClicked(this.dialog);
    }
}
