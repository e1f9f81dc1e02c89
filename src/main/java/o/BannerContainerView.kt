package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The view that banner groups are drawn into (one child per group, stacked vertically); the
 * favorite list's banner row and the Compose BannerLayout create it and hand it to
 * StockPlusBannerHelper.
 */
class BannerContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
