/*
 * Sets a view back to enabled when run.
 */
package o

import android.view.View

class ReenableViewRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isEnabled = true
    }
}
