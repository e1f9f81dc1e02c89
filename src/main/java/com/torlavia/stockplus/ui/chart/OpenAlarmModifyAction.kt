/*
 * Opens the alarm registration screen for the current stock when invoked with three integers,
 * which the body ignores. The intent is built from the provider and launched through the fragment
 * rather than the activity.
 */
package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import realtime.ChartTabFragment
import realtime.StockDetailProvider
import realtime.StockProvider

internal class OpenAlarmModifyAction(
    private val fragment: ChartTabFragment,
    private val activity: FragmentActivity,
    private val stockProvider: StockProvider,
) : (Int, Int, Int) -> Unit {
    override fun invoke(
        tab: Int,
        type: Int,
        position: Int,
    ) {
        // The fourth argument is true only when the provider is a StockDetailProvider.
        val intent =
            AlarmModifyActivity.newRegisterIntent(
                activity,
                stockProvider.getStockCode(),
                0.0,
                stockProvider is StockDetailProvider,
                "숏컷",
            )
        fragment.startActivity(intent)
    }
}
