package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import common.RankItem
import common.StatusFooterItem
import common.StatusItem
import common.WeeklyStatisticsItem

/**
 * The simulated investment's weekly status list: the week's statistics, the ranks and the footer,
 * each row in its plainest form (two lines of text from the platform's two-line list row).
 */
class SimulatedInvestmentStatusAdapter : RecyclerView.Adapter<SimulatedInvestmentStatusAdapter.RowHolder>() {

    private val items = ArrayList<StatusItem>()

    /** Replaces the rows with [list]. */
    fun setItems(list: List<StatusItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val item = items[position]) {
            is WeeklyStatisticsItem -> holder.bindStatistics(item)
            is RankItem -> holder.bindRank(item)
            is StatusFooterItem -> holder.bindFooter()
        }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val firstLine: TextView = view.findViewById(android.R.id.text1)
        private val secondLine: TextView = view.findViewById(android.R.id.text2)

        fun bindStatistics(item: WeeklyStatisticsItem) {
            itemView.background = null
            firstLine.text = item.durationTitle
            secondLine.text = listOf(item.userCount, item.maxProfitRate, item.minProfitRate, item.averageProfitRate)
                .joinToString("  ")
            secondLine.visibility = View.VISIBLE
        }

        fun bindRank(item: RankItem) {
            val context = itemView.context
            itemView.setBackgroundColor(ContextCompat.getColor(context, item.backgroundColor))
            firstLine.text = if (item.rankVisibility == View.VISIBLE) "${item.rank}  ${item.nickname}" else item.nickname
            secondLine.text = "${item.profitRate}  ${item.estimatedAsset}  ${item.profit}"
            secondLine.setTextColor(ContextCompat.getColor(context, item.profitRateColor))
            secondLine.visibility = View.VISIBLE
        }

        fun bindFooter() {
            itemView.background = null
            firstLine.text = ""
            secondLine.visibility = View.GONE
        }
    }
}
