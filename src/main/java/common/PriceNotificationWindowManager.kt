package common

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

/**
 * The price alarm popup over other apps (the user allowed drawing over apps): one at a time at the
 * top of the screen; a tap opens the alarm's scheme and closes it.
 */
class PriceNotificationWindowManager(private val context: Context) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private var shown: View? = null

    fun show(text: CharSequence, scheme: String) = mainHandler.post {
        dismiss()
        val view = TextView(context).apply {
            this.text = text
            setPadding(48, 36, 48, 36)
            setBackgroundColor(0xF0FFFFFF.toInt())
            setOnClickListener {
                if (scheme.isNotEmpty()) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                dismiss()
            }
        }
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP }
        windowManager.addView(view, params)
        shown = view
    }

    fun dismiss() {
        shown?.let { runCatching { windowManager.removeView(it) } }
        shown = null
    }
}
