package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.recyclerview.widget.DiffUtil
import common.TradingTrendsInvestorSummaryItem

/**
 * summary DiffUtil — label + amount 가 같으면 같은 항목, 값 전체가 같으면 같은 내용.
 */
class TradingTrendsInvestorSummaryDiffCallback : DiffUtil.ItemCallback<TradingTrendsInvestorSummaryItem>() {

    override fun areContentsTheSame(oldItem: TradingTrendsInvestorSummaryItem, newItem: TradingTrendsInvestorSummaryItem): Boolean = oldItem == newItem

    /**
     * Identity includes amount, so an amount change is treated as a removal plus an insertion
     * rather than an in-place update.
     */
    override fun areItemsTheSame(oldItem: TradingTrendsInvestorSummaryItem, newItem: TradingTrendsInvestorSummaryItem): Boolean = oldItem.label == newItem.label && oldItem.amount == newItem.amount
}
