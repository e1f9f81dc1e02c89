package app

import android.os.SystemClock
import android.view.View

/** Click handling for the screens' buttons: a second tap within 300 ms of the last one is dropped. */
object ViewClicks {
    private const val INTERVAL_MS = 300L

    @JvmStatic
    fun onClick(view: View, action: () -> Unit) {
        view.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime < INTERVAL_MS) return
                lastClickTime = now
                action()
            }
        })
    }

    @JvmStatic
    fun bind(view: View, action: () -> Unit) = onClick(view, action)
}
