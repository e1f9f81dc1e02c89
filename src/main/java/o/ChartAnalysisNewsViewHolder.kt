/*
 * Row holder for a news entry in the chart analysis list: a click on the root view passes newsItem
 * to the adapter's listener.
 */
package o

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem

import org.apmem.tools.layouts.FlowLayout
import realtime.ChartAnalysisNewsAdapter
import realtime.ChartAnalysisNewsRowBinding

class ChartAnalysisNewsViewHolder(
    internal val binding: ChartAnalysisNewsRowBinding,
    internal val listener: ChartAnalysisNewsAdapter.Listener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be assigned before the row can be clicked, because the click reads it and an unset
     * lateinit throws.
     */
    internal lateinit var newsItem: ChartAnalysisNewsListItem.NewsItem
    private val flowLayout: FlowLayout = binding.tagLayout

    init {
        binding.root.setOnClickListener { onItemSelected(this) }
    }

    companion object {
        /**
         * Passes the bound news item to the listener.
         */
        @JvmStatic
        fun onItemSelected(factory: ChartAnalysisNewsViewHolder) {
            factory.listener.onNewsClick(factory.newsItem)
        }
    }
}
