package fcl.garnetec.extension

import android.app.Dialog

/**
 * Dismiss the dialog if it is showing
 */
fun Dialog.dismissIfShowing() {
    // Calling dismiss only when showing avoids dismissing a dialog that is already closed.
    if (this.isShowing) {
        this.dismiss()
    }
}
