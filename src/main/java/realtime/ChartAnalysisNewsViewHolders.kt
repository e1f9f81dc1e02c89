package realtime

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsListItem
import o.ChartAnalysisNewsHeaderBinding
import o.ChartAnalysisNewsHost
import o.FooterBinding

/** The tabs row of the chart-analysis news list (layout/viewholder_chart_analysis_news_tab). */
typealias TabsBinding = binding.ViewholderChartAnalysisNewsTabBinding

/** The keyword header row; keyword chips are inflated into [keywordContainer]. */
class HeaderViewHolder(
    val binding: ChartAnalysisNewsHeaderBinding,
    val listener: ChartAnalysisNewsAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root) {
    val inflater: LayoutInflater = LayoutInflater.from(itemView.context)
    val keywordContainer: LinearLayout get() = binding.container
}

/** The news / disclosure tabs row; a selected tab is handed to the listener by its position. */
class TabViewHolder(
    val binding: TabsBinding,
    val listener: ChartAnalysisNewsAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = listener.onTabSelected(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}

/** One news row; a tap on the row opens the bound item. */
class NewsViewHolder(
    val binding: ChartAnalysisNewsRowBinding,
    val listener: ChartAnalysisNewsAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root) {
    /** Null until bound, so a tap before binding does nothing. */
    var item: ChartAnalysisNewsListItem.NewsItem? = null

    init {
        itemView.setOnClickListener { item?.let { listener.onNewsClick(it) } }
    }
}

/** The footer row (empty message and "more"); a tap on its "more" row asks for the next page. */
class FooterViewHolder(
    val binding: FooterBinding,
    val listener: ChartAnalysisNewsAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setViewModel(ChartAnalysisNewsHost.Callback { listener.onMoreClick() })
    }
}
