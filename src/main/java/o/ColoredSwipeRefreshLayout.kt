/*
 * Swipe-to-refresh layout that, on construction, sets its spinner color and spinner background
 * from app color resources. @JvmOverloads provides the constructors used for XML inflation.
 */
package o

import android.content.Context
import android.util.AttributeSet
import com.torlavia.stockplus.R
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ColoredSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {
    init {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.base_divider))
        setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.fg_contrast))
    }
}
