package realtime

import android.view.View
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.ui.chart.BaseChart

/**
 * Shows how many of the multi-chart layout's four charts are in use and which one is active:
 * charts past [update]'s count are hidden, and the active one is marked selected.
 */
abstract class ChartIndexIndicator<B : ViewDataBinding>(protected val binding: B) {

    protected abstract val charts: List<BaseChart>

    open fun update(count: Int, activeIndex: Int) {
        charts.forEachIndexed { index, chart ->
            chart.visibility = if (index < count) View.VISIBLE else View.GONE
            chart.isSelected = count > 1 && index == activeIndex
        }
    }
}

class LandscapeChartIndexIndicator(binding: LandscapeMultiChartBinding) :
    ChartIndexIndicator<LandscapeMultiChartBinding>(binding) {

    override val charts: List<BaseChart>
        get() = listOf(binding.chart1, binding.chart2, binding.chart3, binding.chart4)

    override fun update(count: Int, activeIndex: Int) {
        super.update(count, activeIndex)
        // The separator splits the charts into two rows; one row needs none.
        binding.separator.visibility = if (count > 2) View.VISIBLE else View.GONE
    }
}

class PortraitChartIndexIndicator(binding: PortraitMultiChartBinding) :
    ChartIndexIndicator<PortraitMultiChartBinding>(binding) {

    override val charts: List<BaseChart>
        get() = listOf(binding.chart1, binding.chart2, binding.chart3, binding.chart4)
}
