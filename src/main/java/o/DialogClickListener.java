/*
 * Click listener that captures a helper and a callback, and on each click calls the static
 * DialogHelper.show with both, whichever view was clicked.
 */
package o;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final DialogContract.Callback callback;
    public final DialogHelper helper;

    public DialogClickListener(DialogHelper helper, DialogContract.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        DialogHelper.show(this.helper, this.callback);
    }
}
