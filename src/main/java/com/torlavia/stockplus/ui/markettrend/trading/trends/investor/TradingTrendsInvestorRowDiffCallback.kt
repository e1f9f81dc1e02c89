package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.recyclerview.widget.DiffUtil
import common.TradingTrendsInvestorRow

/**
 * row DiffUtil — market + position 이 같으면 같은 항목, 값 전체가 같으면 같은 내용.
 */
class TradingTrendsInvestorRowDiffCallback : DiffUtil.ItemCallback<TradingTrendsInvestorRow>() {

    /**
     * Data equality means any field change marks the row for rebind.
     */
    override fun areContentsTheSame(oldItem: TradingTrendsInvestorRow, newItem: TradingTrendsInvestorRow): Boolean = oldItem == newItem

    /**
     * Identity is market plus position, so a row moved to another position is treated as a
     * different item.
     */
    override fun areItemsTheSame(oldItem: TradingTrendsInvestorRow, newItem: TradingTrendsInvestorRow): Boolean = oldItem.market == newItem.market && oldItem.position == newItem.position
}
