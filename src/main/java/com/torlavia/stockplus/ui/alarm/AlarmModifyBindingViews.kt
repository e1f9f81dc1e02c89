package com.torlavia.stockplus.ui.alarm

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.TagView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.ui.chart.BaseChart
import com.torlavia.stockplus.ui.chart.ChartLayout
import o.ChartScreenBinding

/*
 * The alarm screen's names for the views of activity_alarm_modify, whose binding (ChartScreenBinding,
 * built by AlarmModifyBinding) carries generic field names. Each name points at the field of the
 * layout id noted beside it.
 */

/** chart */
internal val ChartScreenBinding.chart: ChartLayout get() = chartLayout

/** target_price_edit_text: the alarm price the user types. */
internal val ChartScreenBinding.priceField: EditText get() = editText2
internal val ChartScreenBinding.priceInput: EditText get() = editText2

/** target_rate_edit_text: the alarm price as a rate from the current price. */
internal val ChartScreenBinding.rateField: EditText get() = editText3
internal val ChartScreenBinding.rateEditText: EditText get() = editText3

/** memo */
internal val ChartScreenBinding.nameField: EditText get() = editText1
internal val ChartScreenBinding.memoInput: EditText get() = editText1

/** text_memo_hint */
internal val ChartScreenBinding.hintView: TextView get() = textView4

/** tv_trade_price: the current price. */
internal val ChartScreenBinding.targetPriceField: TextView get() = textView20

/** tv_rate: the current change. */
internal val ChartScreenBinding.subtitleText: TextView get() = textView16

/** tv_name: the item's name. */
internal val ChartScreenBinding.titleText: TextView get() = textView15

/** tv_target_price: the label of the alarm price row. */
internal val ChartScreenBinding.targetLabel: TextView get() = textView19

/** toolbar_title_only_title_textview */
internal val ChartScreenBinding.highText: TextView get() = textView5

/** container_52w with tv_52w_high_price_value and tv_52w_low_price_value. */
internal val ChartScreenBinding.upperContainer: View get() = constraintLayout1
internal val ChartScreenBinding.upperPrimaryText: TextView get() = textView7
internal val ChartScreenBinding.upperSecondaryText: TextView get() = textView9

/** container_day_trade_price_data with the day's open, high and low values. */
internal val ChartScreenBinding.lowerContainer: View get() = constraintLayout2
internal val ChartScreenBinding.lowerPrimaryText: TextView get() = textView18
internal val ChartScreenBinding.lowerSecondaryText: TextView get() = textView11
internal val ChartScreenBinding.lowerTertiaryText: TextView get() = textView13

/** container_tags */
internal val ChartScreenBinding.tagView: TagView get() = root.findViewById(R.id.container_tags)

/** img_minus, img_plus: step the alarm price down and up. */
internal val ChartScreenBinding.removeButton: View get() = imageView2
internal val ChartScreenBinding.addButton: View get() = imageView3

/** memo_select: the memo's preset list. */
internal val ChartScreenBinding.symbolButton: View get() = imageView4

/** setting: opens the chart's analysis screen. */
internal val ChartScreenBinding.fenvoZaButton: View get() = imageView5

/** chart_title_layout: shows or hides the chart's actions. */
internal val ChartScreenBinding.toggleButton: View get() = relativeLayout

/** tool_bar */
internal val ChartScreenBinding.backButton: View get() = toolbar

/** container_info */
internal val ChartScreenBinding.contentLayout: View get() = linearLayout

/** cancel, submit */
internal val ChartScreenBinding.closeButton: View get() = textView1
internal val ChartScreenBinding.confirmButton: View get() = textView2

/** The chart's realtime input: each tick goes to the chart on screen, none while no chart is loaded. */
internal val ChartScreenBinding.realtime: AlarmChartRealtime get() = AlarmChartRealtime(chartLayout)

/** The chart on screen, or null while the layout holds none yet. */
internal val ChartLayout.baseChart: BaseChart?
    get() = if (charts.isEmpty()) null else currentChart()

internal class AlarmChartRealtime(private val chart: ChartLayout) {
    fun updateRecentStock(data: RecentStockData) {
        chart.baseChart?.updateStock(data)
    }

    fun updateIndex(data: IndexData) {
        chart.baseChart?.updateIndex(data)
    }

    fun updateForex(data: ForexData) {
        chart.baseChart?.updateForex(data)
    }

    fun updateFuture(data: FutureData) {
        chart.baseChart?.updateFuture(data)
    }
}
