/*
 * Turns a list of DetailFinanceListItem into RecyclerView rows, and submitted lists are updated by
 * difference through the items' DiffCallback. getItemViewType returns each item's viewType
 * ordinal. onCreateViewHolder maps that ordinal back to a ViewType entry and inflates the matching
 * binding or layout. onBindViewHolder casts the holder and passes it the item. All holders except
 * the footer share the one Listener, through which rows report clicks, chart changes and retry or
 * refresh requests.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.ui.detail.info.finance.DetailFinanceListItem
import o.FinanceChartListBinding as DataBindingBase2
import o.DetailFinanceBarChartIndicatorsBinding as FinanceBarChartBinding
import o.FinanceLineChartIndicatorBinding as FinanceLineChartBinding

class DetailFinanceListAdapter(
  private val listener: Listener,
) : ListAdapter<DetailFinanceListItem, RecyclerView.ViewHolder>(DetailFinanceListItem.DiffCallback()) {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast relies on onCreateViewHolder building only DetailFinanceViewHolder subclasses; a
    // holder of any other type would throw ClassCastException.
    val viewHolder = holder as DetailFinanceViewHolder
    val item = getItem(position)
    viewHolder.bind(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // viewType is the ordinal from getItemViewType, so indexing entries recovers the enum; a
    // number outside the entries would throw IndexOutOfBoundsException.
    val type = DetailFinanceListItem.ViewType.entries[viewType]
    // The when is an exhaustive expression over ViewType, so adding an entry requires a new branch
    // here.
    return when (type) {
      DetailFinanceListItem.ViewType.ChartList -> {
        val binding = DataBindingBase2.inflate(
          LayoutInflater.from(parent.context),
          parent,
        )

        DetailFinanceViewHolder.ChartList(
          binding = binding,
          listener = listener,
        )
      }

      DetailFinanceListItem.ViewType.BarChartIndicator -> {
        val binding = FinanceBarChartBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
        )

        DetailFinanceViewHolder.BarChart(
          binding = binding,
          listener = listener,
        )
      }

      DetailFinanceListItem.ViewType.LineChartIndicator -> {
        val binding = FinanceLineChartBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
        )

        DetailFinanceViewHolder.LineChart(
          binding = binding,
          listener = listener,
        )
      }

      DetailFinanceListItem.ViewType.Announcement -> {
        val binding = FinanceAnnouncementBinding.inflateAnnouncement(
          LayoutInflater.from(parent.context),
          parent,
        )

        DetailFinanceViewHolder.Announcement(
          binding = binding,
          listener = listener,
        )
      }

      DetailFinanceListItem.ViewType.Footer -> {
        // The footer comes from a plain layout with attachToRoot false because RecyclerView
        // attaches rows itself, and its holder receives no listener.
        val binding = LayoutInflater.from(parent.context)
          .inflate(R.layout.viewholder_detail_info_footer, parent, false)

        DetailFinanceViewHolder.Footer(binding)
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Using the ordinal ties view types to ViewType declaration order, which onCreateViewHolder
    // reverses.
    return getItem(position).viewType.ordinal
  }

  /**
   * Row callbacks: the first group has no body and must be implemented, while the later ones
   * default to doing nothing, except onPlusTipClick, which forwards to onZendeskTipClick.
   */
  interface Listener {

    fun onHeaderClick(item: DetailFinanceListItem.Section)

    fun onInfoClick(item: DetailFinanceListItem.Section)

    fun onTermsClick(item: DetailFinanceListItem.Section, terms: FinancialTerms)

    fun onSubItemTermsClick(item: DetailFinanceListItem.SubItem, terms: FinancialTerms)

    fun onBarChartTypeSelected(barChartType: FinancialInvestmentIndicatorData.BarChartType)

    fun onLineChartTypeSelected(lineChartType: FinancialInvestmentIndicatorData.LineChartType)

    fun onSettingsClick()

    fun onItemClick(item: DetailFinanceListItem.Section)

    fun onShareClick()

    fun onChartClick(item: DetailFinanceListItem.Section)

    fun onMoreClick()

    fun onZendeskTipClick(plusTip: PlusTip)

    fun onCustomInfoIndexUpdate()

    fun onRetry()

    fun onRefresh()

    /** A chart was touched or dragged. */
    fun onChartInteraction(item: DetailFinanceListItem.Chart) {}

    /** A chart was paged to other periods. */
    fun onChartPageChanged(item: DetailFinanceListItem.Chart) {}

    /** A chart's value box was shown or hidden. */
    fun onValueBoxToggled(item: DetailFinanceListItem.Chart) {}

    /** The (?) next to the valuation indicators was clicked. */
    fun onValueIndicatorInfoClick() {}

    /** A chart's detail button was clicked. */
    fun onChartDetailClick(item: DetailFinanceListItem.Chart) {}

    /** The indicators' detail button was clicked. */
    fun onIndicatorDetailClick() {}

    /** The (?) next to the profitability indicators was clicked. */
    fun onProfitabilityInfoClick() {}

    /** Other terms were chosen for a statement. */
    fun onStatementTermsSelected(item: DetailFinanceListItem.Statement, terms: FinancialTerms) {}

    /** The indicators' title was clicked. */
    fun onIndicatorTitleClick() {}

    /** A plus tip was clicked; by default handled like a zendesk tip. */
    fun onPlusTipClick(tip: PlusTip) = onZendeskTipClick(tip)

    /** The guide button was clicked. */
    fun onGuideClick() {}

    /** The chart guide tooltip was closed. */
    fun onChartGuideTooltipClosed() {}

    /** Other terms were chosen for a chart. */
    fun onChartTermsSelected(item: DetailFinanceListItem.Chart, terms: FinancialTerms) {}

  }

}
