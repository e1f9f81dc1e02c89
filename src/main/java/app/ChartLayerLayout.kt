/*
 * Gives the base layout class a container with four charts, an indicator view and two layer views,
 * all taken from a view binding, and rewires their constraints when the number of visible layers
 * changes. applyLayers clones the current constraints of the given layout and edits the anchors of
 * the first two charts and the indicator for one to four layers. It then writes them back onto
 * that same layout. Indicator placement is left to connectIndicator, which gets the first and
 * second layer ids in the pattern chosen by the state.
 */
package app

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.torlavia.stockplus.ui.chart.BaseChart

class ChartLayerLayout(viewBinding: ChartLayersBinding) : BaseChartLayerLayout<ChartLayersBinding>(viewBinding) {

    private val container = viewBinding.chartContainer
    /**
     * Order matters: applyLayers only re-anchors index 0 and 1, so the third and fourth charts
     * keep whatever constraints they already have.
     */
    private val charts = arrayOf(
            viewBinding.firstChart,
            viewBinding.secondChart,
            viewBinding.thirdChart,
            viewBinding.fourthChart)
    private val indicator = viewBinding.indicator
    private val firstLayer = viewBinding.firstLayer
    private val secondLayer = viewBinding.secondLayer

    override fun containerLayout(): ConstraintLayout = container

    override fun chartArray(): Array<BaseChart> = charts

    override fun getIndicatorView(): View = indicator

    // Re-anchors the charts and the indicator for the given number of layers and state
    override fun applyLayers(prevLayout: ConstraintLayout, nextLayers: Int, nextState: Int) {
        val indicatorId = indicator.id
        val firstLayerId = firstLayer.id
        val secondLayerId = secondLayer.id

        val prevSet = ConstraintSet()
        // Cloning carries over every existing constraint, so only the anchors set below differ
        // from the previous arrangement.
        prevSet.clone(prevLayout)

        // A layer count outside 1 to 4 matches no branch, and applyTo then re-applies the
        // unchanged clone.
        when (nextLayers) {
            1 -> {
                // With one layer the indicator is hidden and the first chart stretches to the
                // parent's right and bottom edges.
                prevSet.setVisibility(indicatorId, View.GONE)

                prevSet.connect(charts[0].id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                prevSet.connect(charts[0].id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            }
            2 -> {
                prevSet.setVisibility(indicatorId, View.VISIBLE)

                prevSet.connect(charts[0].id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                // Here the first chart's bottom lines up with the second layer's bottom. With
                // three or four layers it ends at that layer's top instead.
                prevSet.connect(charts[0].id, ConstraintSet.BOTTOM, secondLayerId, ConstraintSet.BOTTOM, 0)
                prevSet.connect(charts[1].id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                // A state other than 0 or 1 skips connectIndicator, so the indicator keeps its
                // previous anchors while the charts still move.
                when(nextState) {
                    0 -> connectIndicator(prevSet, indicatorId, 0, 0, 0, secondLayerId)
                    1 -> connectIndicator(prevSet, indicatorId, 0, secondLayerId, 0, 0)
                }
            }
            3 -> {
                prevSet.setVisibility(indicatorId, View.VISIBLE)

                prevSet.connect(charts[0].id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                prevSet.connect(charts[0].id, ConstraintSet.BOTTOM, secondLayerId, ConstraintSet.TOP, 0)
                // The second chart now stops at the first layer's left edge instead of the
                // parent's right.
                prevSet.connect(charts[1].id, ConstraintSet.RIGHT, firstLayerId, ConstraintSet.LEFT, 0)
                when(nextState) {
                    0 -> connectIndicator(prevSet, indicatorId, 0, 0, 0, secondLayerId)
                    1 -> connectIndicator(prevSet, indicatorId, 0, secondLayerId, firstLayerId, 0)
                    2 -> connectIndicator(prevSet, indicatorId, firstLayerId, secondLayerId, 0, 0)
                }
            }
            4 -> {
                prevSet.setVisibility(indicatorId, View.VISIBLE)

                // With four layers both the first and second charts end at the first layer's left
                // edge, and states 0 to 3 are accepted.
                prevSet.connect(charts[0].id, ConstraintSet.RIGHT, firstLayerId, ConstraintSet.LEFT, 0)
                prevSet.connect(charts[0].id, ConstraintSet.BOTTOM, secondLayerId, ConstraintSet.TOP, 0)
                prevSet.connect(charts[1].id, ConstraintSet.RIGHT, firstLayerId, ConstraintSet.LEFT, 0)
                when(nextState) {
                    0 -> connectIndicator(prevSet, indicatorId, 0, 0, firstLayerId, secondLayerId)
                    1 -> connectIndicator(prevSet, indicatorId, 0, secondLayerId, firstLayerId, 0)
                    2 -> connectIndicator(prevSet, indicatorId, firstLayerId, secondLayerId, 0, 0)
                    3 -> connectIndicator(prevSet, indicatorId, firstLayerId, 0, 0, secondLayerId)
                }
            }
        }

        // The edited set is written back onto the same layout that was cloned.
        prevSet.applyTo(prevLayout)
    }
}
