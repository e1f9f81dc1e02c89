/*
 * Untitled, transparent, undimmed dialog showing the transient_dialog layout, which the user
 * cannot cancel. It toggles the secure window flag as focus changes. It can also show itself for
 * one second through a Handler that posts hideRunnable, and dismiss removes that callback.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;

public final class TransientDialog extends Dialog {
    private Context context;
    private Handler hideHandler = new Handler();
    private java.lang.Runnable hideRunnable = new java.lang.Runnable() {
        @Override
        public final void run() {
            TransientDialog.this.dismiss();
        }
    };

    public TransientDialog(Context context) {
        super(context);
        this.context = context;
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Flag 2 is FLAG_DIM_BEHIND; clearing it leaves the content behind undarkened.
        getWindow().clearFlags(2);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(com.torlavia.stockplus.R.layout.transient_dialog);
    }

    // The secure flag is only cleared while the dialog has window focus.
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().clearFlags(8192);
        } else {
            getWindow().addFlags(8192);
        }
    }

    @Override
    public final void show() {
        Context ownerContext = this.context;
        // Showing is skipped when the owning Activity is finishing; any other context always
        // shows.
        if (!(ownerContext instanceof Activity) || !((Activity) ownerContext).isFinishing()) {
            super.show();
        }
    }

    @Override
    public final void dismiss() {
        // Flag 8192 is FLAG_SECURE, which is cleared before the window closes.
        getWindow().clearFlags(8192);
        super.dismiss();
        // Removing the pending hide keeps it from running after a manual dismiss.
        this.hideHandler.removeCallbacks(this.hideRunnable);
    }

    // Shows the dialog and dismisses it again after one second.
    public final void showTemporarily() {
        super.show();
        // Cancelling first restarts the one-second timer on repeated calls. Because this calls
        // super.show, the finishing check in show does not apply here.
        this.hideHandler.removeCallbacks(this.hideRunnable);
        this.hideHandler.postDelayed(this.hideRunnable, 1000);
    }
}
