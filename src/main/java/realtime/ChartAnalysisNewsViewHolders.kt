package realtime

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import o.ChartAnalysisNewsHost
import o.FooterBinding

/** The tabs row of the chart-analysis news list (layout/viewholder_chart_analysis_news_tab). */
typealias TabsBinding = binding.ViewholderChartAnalysisNewsTabBinding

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

/** The footer row (empty message and "more"); a tap on its "more" row asks for the next page. */
class FooterViewHolder(
    val binding: FooterBinding,
    val listener: ChartAnalysisNewsAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setViewModel(ChartAnalysisNewsHost.Callback { listener.onMoreClick() })
    }
}
