/*
 * Rearranges a container of four charts for a row value of 1 to 4 and places an indicator over the
 * chart picked by section. applyChartLayout copies the layout's current constraints and rewires
 * the right and bottom edges of the first two charts to the parent or to the two divider views. It
 * then positions the indicator through the inherited connectIndicator and writes the result back.
 * The other two charts keep whatever constraints the layout already had.
 */
package app

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.torlavia.stockplus.ui.chart.BaseChart

class IndicatorHolder(binding: MultiChartBinding) :
    ChartLayoutHolder<MultiChartBinding>(binding) {

    override val root: ConstraintLayout = binding.chartContainer
    override val charts: Array<BaseChart> = arrayOf(
        binding.chartFirst,
        binding.chartSecond,
        binding.chartThird,
        binding.chartFourth,
    )
    /**
     * Hidden when row is 1 and shown for rows 2 to 4.
     */
    override val indicatorView: View = binding.indicator
    /**
     * Used as the start target: the first chart's right edge ends at its left side once row is 2
     * or more.
     */
    private val startView: View = binding.verticalDivider
    /**
     * Used as the end target: charts stop above its top only when row is 3 or 4.
     */
    private val endView: View = binding.horizontalDivider

    /**
     * Rows outside 1 to 4, or sections outside a row's cases, leave the matching constraints as
     * cloned, and the set is still applied.
     */
    override fun applyChartLayout(
        constraintLayout: ConstraintLayout,
        row: Int,
        section: Int,
    ) {
        val indicatorViewId = indicatorView.id
        val startViewId = startView.id
        val endViewId = endView.id

        val constraintSet: ConstraintSet = ConstraintSet()
        // Cloning keeps every constraint not touched below, including those of the third and
        // fourth charts.
        constraintSet.clone(constraintLayout)

        // In the indicator placement calls, 0 leaves that target unset
        when(row) {
            1 -> {
                indicatorView.visibility = View.GONE
                constraintSet.connect(charts[0].id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                constraintSet.connect(charts[0].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            }
            // The first chart stops at the vertical divider and both charts reach the parent
            // bottom; sections 0 and 1 put startViewId in mirrored slots.
            2 -> {
                indicatorView.visibility = View.VISIBLE
                constraintSet.connect(charts[0].id, ConstraintSet.RIGHT, startViewId, ConstraintSet.LEFT, 0)
                constraintSet.connect(charts[0].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                constraintSet.connect(charts[1].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

                when (section) {
                    0 -> {
                        connectIndicator(constraintSet, indicatorViewId, 0, 0, startViewId, 0)
                    }
                    1 -> {
                        connectIndicator(constraintSet, indicatorViewId, startViewId, 0, 0, 0)
                    }
                }
            }
            // The first chart keeps full height; the second stops above the horizontal divider.
            3 -> {
                indicatorView.visibility = View.VISIBLE
                constraintSet.connect(charts[0].id, ConstraintSet.RIGHT, startViewId, ConstraintSet.LEFT, 0)
                constraintSet.connect(charts[0].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                constraintSet.connect(charts[1].id, ConstraintSet.BOTTOM, endViewId, ConstraintSet.TOP, 0)

                when (section) {
                    0 -> {
                        connectIndicator(constraintSet, indicatorViewId, 0, 0, startViewId, 0)
                    }
                    1 -> {
                        connectIndicator(constraintSet, indicatorViewId, startViewId, 0, 0, endViewId)
                    }
                    2 -> {
                        connectIndicator(constraintSet, indicatorViewId, startViewId, endViewId, 0, 0)
                    }
                }
            }
            // Both top charts stop above the horizontal divider, and each section pairs the two
            // divider ids in a different pair of slots.
            4 -> {
                indicatorView.visibility = View.VISIBLE
                constraintSet.connect(charts[0].id, ConstraintSet.RIGHT, startViewId, ConstraintSet.LEFT, 0)
                constraintSet.connect(charts[0].id, ConstraintSet.BOTTOM, endViewId, ConstraintSet.TOP, 0)
                constraintSet.connect(charts[1].id, ConstraintSet.BOTTOM, endViewId, ConstraintSet.TOP, 0)

                when (section) {
                    0 -> {
                        connectIndicator(constraintSet, indicatorViewId, 0, 0, startViewId, endViewId)
                    }
                    1 -> {
                        connectIndicator(constraintSet, indicatorViewId, startViewId, 0, 0, endViewId)
                    }
                    2 -> {
                        connectIndicator(constraintSet, indicatorViewId, startViewId, endViewId, 0, 0)
                    }
                    3 -> {
                        connectIndicator(constraintSet, indicatorViewId, 0, endViewId, startViewId, 0)
                    }
                }
            }
        }
        // The edited constraints reach the views only through applyTo.
        constraintSet.applyTo(constraintLayout)
    }
}
