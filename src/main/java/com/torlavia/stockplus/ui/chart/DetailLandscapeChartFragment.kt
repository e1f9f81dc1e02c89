/*
 * Landscape chart screen built on BaseChartFragment: it hands the base class its binding's views
 * and the chart types to offer, and supplies close handling. Closing dismisses the progress
 * dialog, goes back, then logs an analytics event for the pending item's code. Each resume
 * reapplies the shared chart preference while it is enabled.
 */
package com.torlavia.stockplus.ui.chart

import android.view.View
import android.widget.ImageView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.chart.ChartStyleData
import javax.inject.Inject
import o.Analytics
import realtime.BaseChartFragment
import realtime.ChartPreferences
import realtime.ChartSwitcher
import realtime.DetailLandscapeChartBinding

class DetailLandscapeChartFragment : BaseChartFragment<DetailLandscapeChartBinding>() {

    @Inject
    lateinit var globalPreferences: ChartPreferences

    override val layoutId: Int = R.layout.fragment_detail_landscape_chart

    override val chartLayout: ChartLayout
        get() = binding.chartLayout
    override val chartSwitcher: ChartSwitcher
        get() = binding.chartSwitcher

    override val chartFrame: View
        get() = binding.chartFrame

    override val closeButton: ImageView
        get() = binding.closeButton

    override val fullScreenButton: View
        get() = binding.fullScreenButton

    override val chartTypes: List<Int>
        get() = ChartAvailable.chartTypes()

    override val title: String
        get() = "가로차트 종료"

    override fun onChartReady() {}

    override fun onClose() {
        progressDialog.dismiss()
        requireActivity().onBackPressed()
        // Logging is skipped entirely when no pending event is set.
        pendingEvent?.let { pending ->
            Analytics.logEvent(
                "종목상세_시세_차트",
                "가로차트_Off",
                null,
                pending.code
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, not only at creation.
        if (globalPreferences.isEnabled) {
            applyGlobalPreference()
        }
    }

    fun getChartStyles(): List<ChartStyleData> {
        // One entry per chart, in the layout's order, pairing each chart's type with its interval.
        return binding.chartLayout.charts.map { ChartStyleData(it.chartType, it.chartInterval) }
    }
}
