package o

import android.view.View

class ViewClickAction(private val listener: DetailInfoEvents.Listener) : (View) -> Unit {
    override fun invoke(p0: View) {
        // The clicked view is ignored; only the listener callback fires.
        onClick(p0)
    }

    fun onClick(v: View) {
        listener.onCompanyInfoClick()
    }
}
