package com.torlavia.stockplus.ui.detail.info.finance

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData
import com.torlavia.stockplus.data.model.FinancialTerms
import chart.ChartValue
import o.FinancialMetric

/**
 * Each subtype passes its ViewType to the base class, and the adapter's diffing relies on that
 * value to match rows.
 */
sealed class DetailFinanceListItem(val viewType: ViewType) {

  /** The key a scroll request names this row's section by: its view type unless it has its own. */
  open val sectionKey: String get() = viewType.name

  data class BarChartIndicator(
          val type: FinancialInvestmentIndicatorData.BarChartType,
          val recent: FinancialInvestmentIndicatorData.IndicatorValue?,
          val next: FinancialInvestmentIndicatorData.IndicatorValue?,
          val sector: FinancialInvestmentIndicatorData.IndicatorValue?,
          val comments: List<String>,
          val plusTips: List<PlusTip>,
  ) : DetailFinanceListItem(ViewType.BarChartIndicator)

  data class LineChartIndicator(
          val type: FinancialInvestmentIndicatorData.LineChartType,
          val terms: FinancialTerms,
          val entries: List<FinancialInvestmentIndicatorData.IndicatorValue>,
          val comments: List<String>,
          val plusTips: List<PlusTip>,
  ) : DetailFinanceListItem(ViewType.LineChartIndicator)

  data class ChartList(
          val chartId: Int,
          val title: String,
          val terms: FinancialTerms,
          val groups: List<Group>,
          val plusTips: List<PlusTip> = emptyList(),
          val showLabels: Boolean = true,
          var isSelected: Boolean = false,
          var selectedIndex: Int,
  ) : DetailFinanceListItem(ViewType.ChartList) {
    data class Group(
            val date: String,
            val value1: ChartValue,
            val value2: ChartValue,
            val value3: ChartValue,
            val isConsensus: Boolean,
    )
  }

  data class Announcement(
          val status: Status,
          val year: Int,
          val title: String?,
          val subtitle: String?,
          val rank: Int?,
          val amount: Long?,
          val high: Double?,
          val low: Double?,
          val plusTips: List<PlusTip> = emptyList(),
          val isPreliminary: Boolean = false,
          val priority: Int = -1,
          val description: String?
  ) : DetailFinanceListItem(ViewType.Announcement) {
    enum class Status {
      PreEstimatedNoDate,
      PreEstimated,
      Estimated,
      Confirmed,
    }
  }

  /**
   * A single shared instance, so every Footer equals every other and never triggers a content
   * change.
   */
  object Footer : DetailFinanceListItem(ViewType.Footer)

  /**
   * A statement table (profit, balance, cash flow): one row per period, three value cells each.
   * Drawn by the chart list holder, so it shares the ChartList view type.
   */
  data class Table(
          val tableId: Int,
          val title: String,
          val terms: FinancialTerms,
          val rows: List<Row>,
          val plusTips: List<PlusTip> = emptyList(),
          val consensus: Int = -1,
          /** True while the chart guide tooltip is still due on this table. */
          val showChartGuide: Boolean = false,
  ) : DetailFinanceListItem(ViewType.ChartList) {
    /** One period of the table: its label and three value cells; consensus rows are estimates. */
    data class Row(
            val text: String,
            val header: FinancialMetric,
            val label: FinancialMetric,
            val value: FinancialMetric,
            val consensus: Boolean,
    )
  }

  /**
   * A statement chart of the finance tab; [type] is its kind (3 profit, 4 balance, 5 cash flow),
   * [lineChartType] the ratio drawn over it, if any.
   */
  data class Chart(
          val type: Int,
          val title: String,
          val terms: FinancialTerms,
          val groups: List<ChartList.Group> = emptyList(),
          val lineChartType: FinancialInvestmentIndicatorData.LineChartType? = null,
          val plusTips: List<PlusTip> = emptyList(),
  ) : DetailFinanceListItem(ViewType.ChartList)

  /** A statement shown as text rows for the chosen terms. */
  data class Statement(
          val title: String,
          val terms: FinancialTerms,
          val rows: List<Table.Row>,
  ) : DetailFinanceListItem(ViewType.ChartList)

  /** The investment indicators block: the valuation bar chart and the ratio line chart. */
  data class Indicators(
          val barChart: BarChartIndicator?,
          val lineChart: LineChartIndicator?,
  ) : DetailFinanceListItem(ViewType.BarChartIndicator)

  /** A titled section of the tab with its own terms; [items] are its term-selectable parts. */
  data class Section(
          val key: String,
          val title: String,
          val terms: FinancialTerms,
          val items: List<SubItem> = emptyList(),
  ) : DetailFinanceListItem(ViewType.ChartList) {
    override val sectionKey: String get() = key
  }

  /** A part of a [Section] whose terms can be chosen on its own. */
  data class SubItem(
          val title: String,
          val terms: FinancialTerms,
  )

  /** The line closing the list; a single shared instance, drawn by the footer holder. */
  object Divider : DetailFinanceListItem(ViewType.Footer)

  enum class ViewType {
    ChartList,
    BarChartIndicator,
    LineChartIndicator,
    Announcement,
    Footer,
  }

  class DiffCallback : DiffUtil.ItemCallback<DetailFinanceListItem>() {
    override fun areItemsTheSame(oldItem: DetailFinanceListItem, newItem: DetailFinanceListItem) =
            when {
              // ChartList rows keep their identity by chartId, so two charts of the same kind are
              // told apart and one can change its title or groups without being treated as a new
              // row. Tables, sections and announcements are matched by their own id, key or year;
              // every other kind is matched by view type alone.
              oldItem is ChartList && newItem is ChartList -> oldItem.chartId == newItem.chartId
              oldItem is Table && newItem is Table -> oldItem.tableId == newItem.tableId
              oldItem is Section && newItem is Section -> oldItem.key == newItem.key
              oldItem is Announcement && newItem is Announcement -> oldItem.year == newItem.year
              else -> oldItem.viewType == newItem.viewType
            }

    /**
     * Data class equality compares every property, including the mutable isSelected and
     * selectedIndex on ChartList. Changing those in place on an item shared by both lists leaves
     * old and new equal, so no rebind follows.
     */
    override fun areContentsTheSame(oldItem: DetailFinanceListItem, newItem: DetailFinanceListItem) = oldItem == newItem
  }
}
