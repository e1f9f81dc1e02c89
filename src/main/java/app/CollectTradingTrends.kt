/*
 * Applies each emitted trading-trend state to a view holder's bound views. It uses collectLatest,
 * so it suspends for as long as the flow is collected. For every state it swaps the chart and the
 * legend, swaps the empty view and the chart, and sets the title and a date taken from the last
 * chart point. It also passes chart, investor and program data to the chart view, and hosts a
 * Compose caption whose typography depends on the trend type and the screen width.
 */
package app
import o.MarketTrendCountryAdapter

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.view.View
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView
import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryListItem
import java.util.Date
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import common.dpToPx

suspend fun collectTradingTrends(
    listFlow: StateFlow<MarketTrendCountryListItem.TradingTrends.State>,
    binding: MarketTrendCountryAdapter.ItemViewHolder.TradingTrendsViewHolder,
) {
    listFlow.collectLatest { item ->
        binding.bindState(item)

        binding.binding.run {
            chartContainer.setVisibility(if (item.hasChart) View.VISIBLE else View.GONE)
            legendLayout.setVisibility(if (item.hasChart) View.GONE else View.VISIBLE)

            titleView.setText(item.type.getName())
            dateView.setText(
                item.chartData?.run {
                    // The date appears only for Dated series; a null chartData, a non-dated series
                    // or an empty points list all produce an empty string.
                    if (series is SeriesType.Dated) {
                        points.lastOrNull()?.timeMs?.let { timeMs ->
                            formatDate(
                                date = Date(timeMs.toLong()),
                                pattern = "MM.dd '기준'"
                            )
                        } ?: ""
                    } else ""
                } ?: ""
            )

            TradingTrendBaseChartView.setChartData(chartView, item.chartData)
            // Investor and program data are passed only when non-null; a null value makes no call
            // on the chart view.
            item.investorData?.let { chartView.setInvestorData(it) }
            item.programData?.let { chartView.setProgramData(it) }

            emptyView.setVisibility(if (item.isEmpty) View.VISIBLE else View.GONE)
            chartView.setVisibility(if (item.isEmpty) View.GONE else View.VISIBLE)

            // Deposit trends switch typography on screens up to 320dp wide
            val extraCaption = if (item.type == MarketTrendCountryListItem.TradingTrends.Type.Deposite) {
                val context = binding.itemView.context
                val screenWidthPx = context.resources.displayMetrics.widthPixels
                val thresholdPx = 320f.dpToPx()

                // The comparison is inclusive, so a screen exactly at the threshold width gets
                // Extra.
                if (screenWidthPx <= thresholdPx) {
                    AppTypo.Extra
                } else {
                    AppTypo.Caption
                }
            } else {
                AppTypo.Caption
            }

            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setVisibility(if (item.chartData == null) View.GONE else View.VISIBLE)
            // setContent runs on every emission, replacing the previous caption content in the
            // same ComposeView.
            composeView.setContent {
                TradingTrendCaption(item, extraCaption)
            }
        }
    }
}
