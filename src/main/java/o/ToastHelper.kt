package o

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.torlavia.stockplus.KSApp

/**
 * Shows a short toast with a text or a string resource on the app context. Calls from other
 * threads are posted to the main thread; nothing shows before the app has a context.
 */
object ToastHelper {

    @JvmStatic
    @JvmOverloads
    fun show(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        val context = KSApp.getAppContext() ?: return
        val message = text ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, duration).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, duration).show() }
        }
    }

    @JvmStatic
    fun show(resId: Int) {
        val context = KSApp.getAppContext() ?: return
        show(context.getString(resId))
    }

    /** A text resource shown for [duration]; nothing shows when [showing] is false. */
    @JvmStatic
    fun show(resId: Int, duration: Int, showing: Boolean) {
        if (!showing) return
        val context = KSApp.getAppContext() ?: return
        show(context.getString(resId), duration)
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(resId: Int) = show(resId)

    /** A text shown for [duration]; nothing shows when [showing] is false. */
    @JvmStatic
    fun showToast(text: CharSequence?, duration: Int, showing: Boolean) {
        if (showing) show(text, duration)
    }

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showMessage(resId: Int) = show(resId)

    @JvmStatic
    fun showRes(resId: Int) = show(resId)

    @JvmStatic
    fun toMessage(resId: Int) = show(resId)
}
