package o

import android.content.Context
import android.widget.Toast
import common.ToastUtil
import javax.inject.Inject

/**
 * The injectable face of [ToastUtil]: screens get it injected and show their messages through
 * it. A message is a text or a string resource id; anything else (or an empty text) shows nothing.
 */
class ShowToast @Inject constructor() {

    fun show(context: Context, message: Any?) {
        val text: CharSequence? = when (message) {
            is CharSequence -> message
            is Int -> context.getString(message)
            else -> null
        }
        if (!text.isNullOrEmpty()) ToastUtil.show(text, Toast.LENGTH_SHORT, true)
    }

    /** [showing] false skips the toast, so callers can pass their own condition. */
    fun show(text: CharSequence?, duration: Int, showing: Boolean) {
        ToastUtil.show(text, duration, showing)
    }

    /** The same with a string resource id. */
    fun show(textRes: Int, duration: Int, showing: Boolean) {
        if (showing) ToastUtil.show(ContextProvider.get()?.getString(textRes), duration, true)
    }
}
