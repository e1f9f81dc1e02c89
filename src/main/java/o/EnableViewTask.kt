/*
 * Runnable that turns a view's enabled state back on, ending a click delay window.
 */
package o

import android.view.View

class EnableViewTask(internal val view: View) : Runnable {
    override fun run() {
        view.isEnabled = true
    }
}
