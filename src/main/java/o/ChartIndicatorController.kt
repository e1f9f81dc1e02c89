/*
 * Base for controllers that show only the first count charts and lay them out in a
 * ConstraintLayout. updateIndicator hides surplus charts and hides the indicator view when count
 * is at most one. It then hands placement to the subclass's applyConstraints, which may use
 * constrainToTargets.
 */
package o

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.ui.chart.BaseChart

abstract class ChartIndicatorController<B: ViewDataBinding>(private val binding: B) {
    protected abstract fun getCharts(): Array<BaseChart>
    protected abstract fun getLayout(): ConstraintLayout
    protected abstract fun getIndicatorView(): View
    protected abstract fun applyConstraints(
        layout: ConstraintLayout,
        count: Int,
        selectedIndex: Int
    )

    fun updateIndicator(count: Int, selectedIndex: Int) {
        for (i in getCharts().indices) {
            // Charts at index count or above become GONE, so a count of zero hides them all.
            getCharts()[i].visibility = if (i < count) View.VISIBLE else View.GONE
        }

        getIndicatorView().visibility = if (count <= 1) View.GONE else View.VISIBLE
        applyConstraints(getLayout(), count, selectedIndex)
    }

    /**
     * Ties each edge of viewId to the same edge of its target with zero margin; LEFT and RIGHT,
     * unlike START and END, do not flip in right-to-left layouts.
     */
    protected fun constrainToTargets(set: ConstraintSet, viewId: Int, startId: Int, topId: Int, endId: Int, bottomId: Int) {
        set.connect(viewId, ConstraintSet.LEFT, startId, ConstraintSet.LEFT, 0)
        set.connect(viewId, ConstraintSet.TOP, topId, ConstraintSet.TOP, 0)
        set.connect(viewId, ConstraintSet.RIGHT, endId, ConstraintSet.RIGHT, 0)
        set.connect(viewId, ConstraintSet.BOTTOM, bottomId, ConstraintSet.BOTTOM, 0)
    }
}
