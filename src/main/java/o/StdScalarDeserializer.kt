/*
 * A FrameLayout that inflates the network-error layout into itself and forwards taps on its retry
 * view to the listener set last. Both setter overloads write the same field; the function overload
 * wraps its lambda in the nested interface.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torlavia.stockplus.R

class StdScalarDeserializer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val content: View
    private var listener: isCompatVectorFromResourcesEnabled? = null
    fun setOnNetworkErrorLayoutListener(listener: isCompatVectorFromResourcesEnabled) {
        this.listener = listener
    }

    /** The retry of the screen, as a function (the detail tabs hand their refresh). */
    fun setOnNetworkErrorLayoutListener(listener: () -> Unit) {
        this.listener = object : isCompatVectorFromResourcesEnabled {
            override fun isValidPerfMetric() = listener()
        }
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        // The inflated content is colored as well as the frame, so the content's own background
        // cannot show a different color.
        content.setBackgroundColor(color)
    }

    interface isCompatVectorFromResourcesEnabled {
        fun isValidPerfMetric()
    }

    init {
        // With attachToRoot false, inflate returns the layout's root with layout params generated
        // by this frame, and addView then attaches it.
        content = LayoutInflater.from(context).inflate(R.layout.layout_network_error, this, false)
        addView(content)
        // An empty listener keeps taps on the content from reaching views underneath
        content.setOnClickListener { }
        content.findViewById<View>(R.id.network_error_retry).setOnClickListener {
            // If no listener has been set yet, the tap does nothing.
            listener?.isValidPerfMetric()
        }
    }
}
