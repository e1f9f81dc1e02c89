/*
 * Draws a cumulative earnings-rate line chart in a list item, with period tabs and empty-state
 * messages. The init block sets up the chart once: hidden axes and grid, a "%" suffix, and one
 * solid brand-colored line. bind then chooses between the empty views and the chart each time new
 * state arrives. Both bind and the period-tab callback reverse the earnings and pass them to
 * drawChart with a window size from PERIOD_SIZES. The tab callback writes the chosen index back
 * into the state, so a later bind keeps the same tab.
 */
package o

import fcl.garnetec.setting.FenvoZaKey

import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.league.DailyEarning
import fcl.garnetec.ValueInfo
import app.garnetec.library.MaxMinLabelType
import fcl.garnetec.overlay.CustomLineChart
import java.math.BigDecimal
import java.math.RoundingMode

class EarningChartViewHolder(
    view: View,
    private val stateProvider: EarningStateProvider,
    private val listener: ActionListener
    ) : BaseViewHolder<EarningChartBinding>(view) {

    companion object {
        const val DEFAULT_COUNT = 8
        /**
         * Indices match the tab labels set in bind. Index 0 ("1년") uses Int.MAX_VALUE, which makes
         * startIndex negative so it is clamped to 0 and the whole list is drawn. Index 1 keeps the
         * last 30 points and index 2 the last 7.
         */
        private val PERIOD_SIZES = listOf(Int.MAX_VALUE, 30, 7)
        fun periodSizes() = PERIOD_SIZES
    }

    /**
     * Formats the four axis date labels that drawChart fills in.
     */
    private val formatter = DateFormatter.create("MM.dd")
        .forSetting(FenvoZaKey.MA_IN_YEAR_VALUE_DAY)

    init {
        binding?.run {
            detailButton.setOnClickListener {
                listener.onFirstAction()
            }
            actionButton.setOnClickListener {
                listener.onSecondAction()
            }

            /**
             * Chart 설정
             */
            chartView.apply {
                isEnabled = true
                defaultChartList.clear()
                instantFenvoZa = true
                layoutSetting.overlayNumberFractionDigit = 2
                layoutSetting.hideDateLayout = true
                layoutSetting.hideValueLayout = true
                layoutSetting.hideGridLine = true
                layoutSetting.showAllCandle = true
                layoutSetting.primaryInvisible = true
                layoutSetting.overlayValueSuffix = "%"
                layoutSetting.showToolBoxButton = false
                layoutSetting.maxMinLabelType = MaxMinLabelType.PRICE
                layoutSetting.hideDateChangeLine = true
                forceCrosshairBoxStateToNormal()
                setThemeKey("chart_key_earning_rate")
                // Clearing first leaves the custom line with only this one series. Its label is
                // the same "수익률" string that drawChart passes to updateCustomDataList.
                customLine.run {
                    clearInfo()
                    val customLineInfo =
                        CustomLineChart.PolygonalLineInfo(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.brand
                            ),
                            CommonApplication.appContext()
                                .getResources().displayMetrics.density * 1.0f,
                            CustomLineChart.LineType.SOLID,
                            "수익률"
                        ).setShowAsRate(true)
                    addInfo(customLineInfo)
                }
                customLine.addMaxMinLabel(0)
            }
        }
    }

    fun bind(state: EarningPeriodState) {
        val earnings: List<DailyEarning> = state.earnings
        binding?.run {
            // The handler captures this bind's state and earnings, so a tab tap redraws from the
            // data of the most recent bind.
            periodView.setOnClickPeriod { index: Int ->
                state.selectedIndex = index
                val publishInterval: Int = PERIOD_SIZES[index]
                val reverseEarnings: List<DailyEarning> = earnings.reversed()
                drawChart(reverseEarnings, publishInterval)
            }
            if (earnings.isEmpty()) {
                periodView.visibility = View.GONE

                // With no earnings, the provider's answer decides the view. If it reports
                // transactions, the empty container is shown, with text chosen by
                // hasNoTransaction. Otherwise only contentText is shown.
                if (stateProvider.hasTransactions()) {
                    emptyContainer.visibility = View.VISIBLE

                    if (state.hasNoTransaction) {
                        emptyTitle.setText(R.string.user_earning_data_empty_no_transaction)
                        actionButton.setText(R.string.user_earning_data_empty_no_transaction_button)
                    } else {
                        emptyTitle.setText(R.string.user_earning_data_empty)
                        actionButton.setText(R.string.user_earning_data_empty_button)
                    }
                    contentText.visibility = View.GONE
                } else {
                    emptyContainer.visibility = View.GONE
                    contentText.visibility = View.VISIBLE
                }
            } else {
                periodView.visibility = View.VISIBLE
                periodView.setPeriod(listOf("1년", "1개월", "1주"), state.selectedIndex)
                emptyContainer.visibility = View.GONE
                contentText.visibility = View.GONE
                // selectedIndex must be 0 to 2, or the PERIOD_SIZES lookup throws.
                drawChart(earnings.reversed(), periodSizes()[state.selectedIndex])
            }
        }
    }

    /**
     * Works on the reversed list and keeps its last publishInterval entries. For example, size 50
     * with interval 30 gives startIndex 20, so the loop covers indices 20 to 49 and draws 30
     * points.
     */
    private fun drawChart(dailyEarnings: List<DailyEarning>, publishInterval: Int) {
        // Returning here keeps the get(0) and size-based label lookups below from failing on an
        // empty list.
        if (dailyEarnings.isEmpty()) return
        var startIndex: Int = dailyEarnings.size - publishInterval
        val yPublisherMapping: Int = startIndex.coerceAtLeast(0)
        // x축 데이터
        val chartPublisherDataList: MutableList<Long> = ArrayList()
        // y축 데이터
        val rates: MutableList<Double> = ArrayList()
        // value 값
        val fakeValues: MutableList<ValueInfo> = ArrayList()
        // 누적 수익률 변수
        var accRate = 0.0

        for (i in yPublisherMapping until dailyEarnings.size) {
            val dateString: String = dailyEarnings.get(i).date
            val millis: Long = DateFormatter.parse(dateString, "yyyy-MM-dd").time
            chartPublisherDataList.add(millis)
            fakeValues.add(ValueInfo(millis))

            // 이전 누적 수익률 + 1 * 일 수익률(+1) -1
            accRate = (accRate + 1) * (dailyEarnings.get(i).rate + 1) - 1
            // Stores the result as a percent rounded HALF_UP to 2 decimals, so 0.0302 becomes
            // 3.02.
            rates.add(
                BigDecimal.valueOf(accRate * 100).setScale(2, RoundingMode.HALF_UP)
                    .toDouble()
            )
        }

        binding?.run {

            chartView.run {
                // The labels sit at indices 0, size/3, 2·size/3 and size−1. For size 30 that is 0,
                // 10, 20 and 29; with a single point, all four show the same date.
                dateLabel1.text = formatter
                    .format(DateKeys.fromMillis(chartPublisherDataList.get(0)))
                dateLabel2.text = formatter.format(
                    DateKeys.fromMillis(
                        chartPublisherDataList
                            .get(chartPublisherDataList.size / 3)
                    )
                )
                dateLabel3.text = formatter.format(
                    DateKeys.fromMillis(
                        chartPublisherDataList
                            .get(chartPublisherDataList.size * 2 / 3)
                    )
                )
                dateLabel4.text = formatter.format(
                    DateKeys.fromMillis(
                        chartPublisherDataList
                            .get(chartPublisherDataList.size - 1)
                    )
                )

                // The chart is refreshed first, then the value infos are inserted, and only after
                // that are the rate series and x values handed over.
                refreshChart(true)
                insertDataList(fakeValues, "value_infos")
                updateCustomDataList("수익률", rates, chartPublisherDataList, "");
            }
        }
    }

    /**
     * detailButton calls onFirstAction. actionButton, whose text bind changes in the empty state,
     * calls onSecondAction.
     */
    interface ActionListener {

        fun onFirstAction()
        fun onSecondAction()
    }
}
