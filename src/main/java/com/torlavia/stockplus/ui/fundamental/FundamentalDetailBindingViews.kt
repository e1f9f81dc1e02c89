package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout
import databinding.ActivityFundamentalDetailBinding

/*
 * The fundamental detail screen's names for the views of activity_fundamental_detail.
 */

internal val ActivityFundamentalDetailBinding.stickyTabLayout get() = tabLayoutSticky
internal val ActivityFundamentalDetailBinding.dropdownLayout get() = layoutDropdownAsset
internal val ActivityFundamentalDetailBinding.tradePriceText get() = textTradePrice
internal val ActivityFundamentalDetailBinding.changePriceText get() = textChangePrice
internal val ActivityFundamentalDetailBinding.changeRateText get() = textChangeRate
internal val ActivityFundamentalDetailBinding.financialStatusText get() = financialStatusScore
internal val ActivityFundamentalDetailBinding.valueScoreText get() = valueScore
internal val ActivityFundamentalDetailBinding.sectorScoreText get() = sectorScore
/** The summary rows open their diagnosis tab. */
internal val ActivityFundamentalDetailBinding.growthButton get() = linearFinance
internal val ActivityFundamentalDetailBinding.valueButton get() = linearValue
internal val ActivityFundamentalDetailBinding.sectorButton get() = linearMomentum
/** The score change row opens the score trend. */
internal val ActivityFundamentalDetailBinding.scoreTrendButton get() = linearChange
/** The price row opens the stock's detail screen. */
internal val ActivityFundamentalDetailBinding.stockDetailButton get() = linearRealTime
/** The remaining subscription days. */
internal val ActivityFundamentalDetailBinding.dDayButton get() = textRemain

/** Selects tab [index]; with [notify] the tab source hears of it, without it the bar only follows. */
internal fun StockPlusTopTabLayout.setCurrentTab(index: Int, notify: Boolean) = selectTab(index, !notify)
