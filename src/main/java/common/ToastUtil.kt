package common

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.torlavia.stockplus.KSApp

/**
 * Shows short toasts with the application context. Calls from other threads are posted to the
 * main looper. A null or empty text shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun show(text: CharSequence?) {
        show(text, Toast.LENGTH_SHORT, true)
    }

    @JvmStatic
    fun show(resId: Int) {
        val context = KSApp.getAppContext() ?: return
        show(context.getString(resId))
    }

    /** showing false shows nothing. */
    @JvmStatic
    fun show(text: CharSequence?, duration: Int, showing: Boolean) {
        if (!showing || text.isNullOrEmpty()) return
        val context = KSApp.getAppContext() ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, duration).show() }
        }
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(resId: Int) = show(resId)

    @JvmStatic
    fun showMessage(text: CharSequence?) = show(text)

    @JvmStatic
    fun showRes(resId: Int) = show(resId)

    @JvmStatic
    fun toMessage(resId: Int) = show(resId)
}

fun showToast(text: CharSequence?) = ToastUtil.show(text)

fun showToast(resId: Int) = ToastUtil.show(resId)

fun String.showToast() = ToastUtil.show(this)
