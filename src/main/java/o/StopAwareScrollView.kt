/*
 * A nested scroll view with a settable stop listener, which may be null.
 */
package o

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class StopAwareScrollView : NestedScrollView {
    private var stopListener: StopListener? = null

    interface StopListener {
    }

    fun setStopListener(stopListener: StopListener?) {
        this.stopListener = stopListener
    }

    constructor(context: Context) : super(context)

    /**
     * The context-and-attributes constructor lets the view be inflated from layout XML.
     */
    constructor(context: Context, atts: AttributeSet) : super(context, atts)
}
