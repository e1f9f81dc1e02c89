package o

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.network.entities.v14.AIChartAnalysisStockData

/**
 * The stocks of the chosen AI chart-analysis tag, one chart row each ([AIChartAnalysisViewHolder]);
 * a tap on a row hands its stock to [listener]. [chartUrl] is the tag's stock list.
 */
class StockDetailAdapter(
    private val listener: StockSelectCallbacks.Listener,
) : RecyclerView.Adapter<AIChartAnalysisViewHolder>() {

    var chartUrl: List<AIChartAnalysisStockData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AIChartAnalysisViewHolder =
        AIChartAnalysisViewHolder.create(parent, object : AIChartAnalysisViewHolder.Listener {
            override fun onStockDataSelected(data: AIChartAnalysisStockData) {
                listener.onStockSelected(data)
            }
        })

    override fun getItemCount(): Int = chartUrl?.size ?: 0

    override fun onBindViewHolder(holder: AIChartAnalysisViewHolder, position: Int) {
        val data = chartUrl?.getOrNull(position) ?: return
        holder.itemView.setOnClickListener { AIChartAnalysisViewHolder.dispatchData(holder, data) }
    }
}
