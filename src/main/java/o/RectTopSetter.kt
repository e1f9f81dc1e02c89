/*
 * Sets only the top of an item's offset rect and leaves the other sides as they are.
 */
package o

import android.graphics.Rect
import android.view.View

internal class RectTopSetter(private val outer: MarketTrendListFragment) : (Rect, View, Int) -> Unit {
    override fun invoke(rect: Rect, view: View, itemPosition: Int) {
        setRectTop(rect, view, itemPosition)
    }

    // Every item except the first gets a top inset.
    fun setRectTop(rect: Rect, view: View, itemPosition: Int) {
        // A negative position such as -1 is not above 0, so it also gets 0.
        rect.top = if (itemPosition > 0) MarketTrendListFragment.topInset(outer) else 0
    }
}
