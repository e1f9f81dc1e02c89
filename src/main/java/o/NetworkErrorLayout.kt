package o

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.torlavia.stockplus.R

/**
 * Shown in place of content that could not be loaded for want of a network: it asks the user to
 * check the connection, and a tap on it asks for a retry through the listener.
 */
open class NetworkErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:JvmName("assignOnNetworkErrorLayoutListener")
    var onNetworkErrorLayoutListener: (() -> Unit)? = null

    init {
        addView(
            TextView(context).apply {
                setText(R.string.error_network)
                gravity = Gravity.CENTER
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER),
        )
        // Taps before a listener is set do nothing.
        setOnClickListener { onNetworkErrorLayoutListener?.invoke() }
    }

    fun setOnNetworkErrorLayoutListener(listener: () -> Unit) {
        onNetworkErrorLayoutListener = listener
    }
}
