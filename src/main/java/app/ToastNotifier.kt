/*
 * Shows toast messages for the Notifier interface, always on the main thread: a call from another
 * thread is posted to a Handler on the main looper. showToast cancels the toast it last kept and
 * keeps the new one only when showing is true. A later message can therefore cut short only toasts
 * that were kept.
 */
package app

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class ToastNotifier(private val context: Context) : Notifier {
    /**
     * Holds only the last toast shown with showing set to true, and is read and written only on
     * the main thread.
     */
    private var toast: Toast? = null

    override fun showText(text: String, duration: Int, showing: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(text, duration, showing)
        } else {
            Handler(Looper.getMainLooper()).post { showToast(text, duration, showing) }
        }
    }

    override fun showResource(resId: Int, duration: Int, showing: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context.getString(resId), Toast.LENGTH_SHORT, showing)
        } else {
            Handler(Looper.getMainLooper()).post {
                showToast(context.getString(resId), Toast.LENGTH_SHORT, showing)
            }
        }
    }

    private fun showToast(text: String, duration: Int, showing: Boolean) {
        toast?.cancel()
        toast = null
        val toast = Toast.makeText(context, text, duration)
        toast.show()
        if (showing) this.toast = toast
    }
}
