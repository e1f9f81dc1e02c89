/*
 * Click listener that forwards every click to the one-button dialog fragment's static button
 * handler for the fragment it was built with; the clicked view is ignored.
 */
package realtime;

import android.view.View;

import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment;

public final class OneButtonDialogClickListener implements View.OnClickListener {
    public final OneButtonDialogFragment dialogFragment;

    public OneButtonDialogClickListener(OneButtonDialogFragment oneButtonDialogFragment) {
        this.dialogFragment = oneButtonDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OneButtonDialogFragment.onButtonClick(this.dialogFragment);
    }
}
