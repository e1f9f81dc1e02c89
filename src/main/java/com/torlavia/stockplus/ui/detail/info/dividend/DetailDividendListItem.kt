/*
 * Models the rows of a dividend detail list as one sealed hierarchy, where each subtype passes its
 * ViewType to the base so an adapter can choose a layout per row. Summary, Trend and History hold
 * read-only display data, Calculator holds editable inputs, and Footer carries nothing.
 * DiffCallback compares rows by equals, which data classes derive from every constructor field.
 */
package com.torlavia.stockplus.ui.detail.info.dividend

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.zendesk.PlusTip

sealed class DetailDividendListItem(val viewType: ViewType) {

    enum class ViewType {
        Summary, Calculator, Trend, History, Footer
    }

    /**
     * Both checks use full equality, so any changed field makes DiffUtil see a different item
     * rather than an updated one.
     */
    class DiffCallback : DiffUtil.ItemCallback<DetailDividendListItem>() {

        override fun areItemsTheSame(
            oldItem: DetailDividendListItem,
            newItem: DetailDividendListItem
        ) = oldItem == newItem


        override fun areContentsTheSame(
            oldItem: DetailDividendListItem,
            newItem: DetailDividendListItem
        ): Boolean = oldItem == newItem
    }

    data class Summary(
        val dividendEarningRate: Double?,
        val dividend: Double?,
        val dividendEarningRateAverage: Double?,
        val dividendProperty: Double?,
        val dividendPropertyAverage3years: Double?,
        val numberOfDividendsPerYear: Int?,
        val dividendBaseYear: String?,
        val plusTips: List<PlusTip>,
    ): DetailDividendListItem(ViewType.Summary)

    /**
     * holdingsCount, dividend and applyTax are var and part of equals, so editing them in place
     * changes how the row compares.
     */
    data class Calculator(
        var holdingsCount: Double,
        var dividend: Double,
        var applyTax: Boolean,
        val incomeTaxRate: Double,
        val residenceTaxRate: Double,
        val capitalGainsTax: Long
    ): DetailDividendListItem(ViewType.Calculator) {
        // Starts with 10 holdings and tax applied
        constructor(
            dividend: Double,
            incomeTaxRate: Double,
            residenceTaxRate: Double,
            capitalGainsTax: Long
        ) : this(10.0, dividend, true, incomeTaxRate, residenceTaxRate, capitalGainsTax)
    }

    data class Trend(
        val dpsList: List<Item>,
        val dividendEarningRateList: List<Item>,
        val dividendPropertyList: List<Item>
    ): DetailDividendListItem(ViewType.Trend) {
        /**
         * value is non-null, while date may be null.
         */
        data class Item(
            val date: String?,
            val value: Double
        )
    }

    data class History(
        val list: List<Item>
    ): DetailDividendListItem(ViewType.History) {
        data class Item(
            val date: String?,
            val dividend: Double?,
            val dividendRate: Double?
        )
    }

    /**
     * As a singleton, Footer always equals itself under DiffCallback.
     */
    object Footer: DetailDividendListItem(ViewType.Footer)
}
