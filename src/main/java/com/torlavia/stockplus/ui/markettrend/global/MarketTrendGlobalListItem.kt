/*
 * Models each row of a global market-trend list as a sealed type tagged with a ViewType, which an
 * adapter can use to pick a layout. DiffCallback compares these rows for a RecyclerView. It
 * matches TopIndex rows by index code, Row rows by code, and the other types by viewType and key.
 * It then compares contents with equals.
 */
package com.torlavia.stockplus.ui.markettrend.global

import androidx.recyclerview.widget.DiffUtil

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.IndexData

import o.IndexMasterInfo as IndexSettings
import realtime.AssetInfo as IndexInfo

sealed class MarketTrendGlobalListItem(val viewType: ViewType) {
  abstract val key: String

  enum class ViewType {
    TopIndex, More, Tab, Section, Row
  }

  data class TopIndex(
    val info: IndexInfo,
    val indexData: IndexData?,
    val settings: IndexSettings?,
    var visible: Boolean = true
  ) : MarketTrendGlobalListItem(ViewType.TopIndex) {
    override val key: String = info.code
  }

  class More(val section: Section?, val text: String) : MarketTrendGlobalListItem(ViewType.More) {
    override val key: String get() = text
  }

  class Tab(val items: List<String>, val position: Int) :
    MarketTrendGlobalListItem(ViewType.Tab) {
    override val key: String = "Tab"
  }

  class Section(
    val title: String,
    val count: Int?,
    val subtitle: String?,
    override val key: String
  ) : MarketTrendGlobalListItem(ViewType.Section)

  data class Row(
    val section: Section,
    val code: String,
    val title: String,
    val subtitle: String,
    val country: ExchangeCountry,
    val quotation: Quotation? = null
  ) : MarketTrendGlobalListItem(ViewType.Row) {
    /**
     * Every row in one section shares the section's key, so keys cannot tell rows apart, which is
     * why DiffCallback matches Row items by code instead.
     */
    override val key: String = section.key

    data class Quotation(
      val tradePrice: Double,
      val changePrice: Double,
      val change: Change,
      val changeRate: Double,
      val globalAccTradeVolume: Double,
      val openingPrice: Double,
      val highPrice: Double,
      val lowPrice: Double,
      val prevClosingPrice: Double
    )
  }

  class DiffCallback : DiffUtil.ItemCallback<MarketTrendGlobalListItem>() {
    override fun areItemsTheSame(
      oldItem: MarketTrendGlobalListItem,
      newItem: MarketTrendGlobalListItem
    ): Boolean {
      return if (oldItem is TopIndex && newItem is TopIndex) {
        oldItem.info.code == newItem.info.code
      } else if (oldItem is Row && newItem is Row) {
        oldItem.code == newItem.code
      } else {
        // This branch covers More, Tab and Section, and also mixed pairs. A TopIndex paired with a
        // Row never matches here because their viewTypes differ.
        oldItem.viewType == newItem.viewType && oldItem.key == newItem.key
      }
    }

    override fun areContentsTheSame(
      oldItem: MarketTrendGlobalListItem,
      newItem: MarketTrendGlobalListItem
    ): Boolean = oldItem == newItem
  }

}
