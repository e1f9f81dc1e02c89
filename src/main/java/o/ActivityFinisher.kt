/*
 * Closes the given activity when the user confirms the prompt; declining, or a null activity, does
 * nothing.
 */
package o

import android.app.Activity

class ActivityFinisher internal constructor(private val activity: Activity?) : ActionPrompt.Callback {

    override fun onNegative() {}

    override fun onPositive() {
        if (activity != null) {
            activity.finish()
        }
    }
}
