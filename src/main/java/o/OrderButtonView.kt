package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The order button container of the detail screen (id order in activity_detail); the screen fills
 * and shows it.
 */
class OrderButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
