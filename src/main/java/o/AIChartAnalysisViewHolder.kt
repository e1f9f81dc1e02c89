/*
 * Wraps an inflated chart-item binding in a RecyclerView holder and, while the holder is built,
 * sets both of its charts to draw as static pictures with no touch, drag, pinch zoom, axes,
 * legend, description, grid background or border. The companion builds holders, sends a data
 * object to a holder's listener, and reads the left-axis top and bottom offsets of the primary
 * chart only. The holder reads its colors from resources once, when it is built, and reads the
 * night-mode bits lazily.
 */
package o

import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.AIChartAnalysisStockData

class AIChartAnalysisViewHolder(
    val binding: ChartItemBinding,
    val listener: Listener
) : RecyclerView.ViewHolder(binding.root) {
    interface Listener {
        fun onStockDataSelected(data: AIChartAnalysisStockData)
    }

    companion object {
        /**
         * Inflates the item binding against the parent's context and returns a new holder that
         * keeps the given listener.
         */
        fun create(parent: ViewGroup, listener: Listener): AIChartAnalysisViewHolder {
            return ChartItemBinding.inflateChartItem(
                LayoutInflater.from(parent.context),
                parent
            ).let {
                AIChartAnalysisViewHolder(it, listener)
            }
        }

        /**
         * Applied identically to both charts, so the two always share one look.
         */
        private fun styleChart(chart: StockChart) {
            chart.setGridBackgroundColor(Color.TRANSPARENT)
            // Zero on all four sides leaves no margin between the plot and the view's edges.
            chart.setViewPortOffsets(
                0f,
                0f,
                0f,
                0f
            )
            chart.setPinchZoom(false)
            chart.isDragEnabled = false
            chart.setBorderColor(Color.TRANSPARENT)
            chart.xAxis.isEnabled = false
            chart.axisLeft.isEnabled = false
            chart.axisRight.isEnabled = false
            chart.legend.isEnabled = false
            chart.axisLeft.removeAllLimitLines()
            chart.description = null
            chart.setTouchEnabled(false)
        }

        /**
         * Calls the holder's listener at once, on the caller's thread; the binding is not touched.
         */
        fun dispatchData(holder: AIChartAnalysisViewHolder, data: AIChartAnalysisStockData) {
            val listener = holder.listener
            listener.onStockDataSelected(data)
        }

        /**
         * Only the primary chart is read here; offsets of the second chart are never returned.
         */
        fun getTopOffset(holder: AIChartAnalysisViewHolder): Float {
            val binding = holder.binding
            return binding.chart.axisLeft.mOffsetTop
        }

        fun getBottomOffset(holder: AIChartAnalysisViewHolder): Float {
            val binding = holder.binding
            return binding.chart.axisLeft.mOffsetBottom
        }
    }

    /**
     * Masking uiMode keeps only the night bits, so the value compares against UI_MODE_NIGHT_YES or
     * UI_MODE_NIGHT_NO. It is read on first access, not while the holder is built.
     */
    val nightModeFlags by lazy {
        itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }
    /**
     * These colors are fixed for the life of the holder; a later theme change takes effect only in
     * holders created after it.
     */
    val gridColor = ContextCompat.getColor(itemView.context, R.color.g50)
    val increaseColor = ContextCompat.getColor(itemView.context, R.color.increase)
    val textColor = ContextCompat.getColor(itemView.context, R.color.g30)
    val bgIncreaseColor = ContextCompat.getColor(itemView.context, R.color.bg_increase)

    init {
        styleChart(binding.chart)
        styleChart(binding.secondChart)
    }
}
