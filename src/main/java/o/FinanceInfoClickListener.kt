/*
 * Forwards every view click to the listener's finance info callback, whichever view was clicked.
 */
package o

import android.view.View

class FinanceInfoClickListener(private val listener: DetailInfoEvents.Listener) : (View) -> Unit {
    override fun invoke(p0: View) {
        onClick(p0)
    }

    fun onClick(v: View) {
        listener.onFinanceInfoClick()
    }
}
