/*
 * Defines the chart's three data sets, each with a Korean label, a color resource and a
 * change-color flag.
 */
package com.torlavia.stockplus.view.viewmodel.fundamental.detail.detail

import androidx.annotation.ColorRes
import com.torlavia.stockplus.R

enum class EarningTrendChartDataSetType(
    val displayName: String,
    @ColorRes val colorRes: Int,
    val isShowChangeColor: Boolean
) {
    /**
     * Only Sales has the change-color flag off.
     */
    Sales("매출액", R.color.decrease, false),
    OpProfit("영업이익", R.color.positive, true),
    NetProfit("순이익", R.color.brand, true)
}
