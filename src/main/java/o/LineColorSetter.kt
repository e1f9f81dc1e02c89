/*
 * Colors any line style with line_light from the fragment's context.
 */
package o

import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R

internal class LineColorSetter(private val outer: MarketTrendListFragment) : (LineDecoration.LineStyle, Int) -> Unit {
    override fun invoke(enabled: LineDecoration.LineStyle, index: Int) {
        setLineColor(enabled, index)
    }

    fun setLineColor(enabled: LineDecoration.LineStyle, index: Int) {
        // Every index gets the same color; requireContext throws if the fragment is detached.
        enabled.color = ContextCompat.getColor(outer.requireContext(), R.color.line_light)
    }
}
