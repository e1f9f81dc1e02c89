/*
 * Click listener that passes every click to the dialog fragment's static handler, using the
 * fragment it was built with; the clicked view is ignored.
 */
package realtime;

import android.view.View;

import com.torlavia.stockplus.ui.chartanalysis.CheckableTwoButtonDialogFragment;

public final class CheckableTwoButtonClickListener implements View.OnClickListener {
    public final CheckableTwoButtonDialogFragment fragment;

    public CheckableTwoButtonClickListener(CheckableTwoButtonDialogFragment checkableTwoButtonDialogFragment) {
        this.fragment = checkableTwoButtonDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler is static, so the stored fragment has to be handed over explicitly.
        CheckableTwoButtonDialogFragment.handleButtonClick(this.fragment);
    }
}
