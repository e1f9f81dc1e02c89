/*
 * Turns a list of DetailCompanyListItem into company-detail rows, one layout per section kind, and
 * uses DetailCompanyListItem.DiffCallback to work out list updates. The row type is the ordinal of
 * the item's ViewType, and onCreateViewHolder maps that ordinal back through ViewType.entries to
 * pick the layout. Interactive sections receive the shared callback, while the footer and overview
 * rows get none. Binding casts each holder to CompanyDetailViewHolder and hands it the item.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyListItem
import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyListItem.ViewType

class CompanyDetailAdapter(
    private val callback: Callbacks,
) : ListAdapter<DetailCompanyListItem, RecyclerView.ViewHolder>(DetailCompanyListItem.DiffCallback()) {

  /**
   * Because this extends InfoSection.ItemCallback, one object handles both the info-section item
   * events and the company-specific clicks, expansion and tab changes below.
   */
  interface Callbacks: InfoSection.ItemCallback {
    fun onMoreClick()

    fun onTipClick(tip: PlusTip)

    fun onSubItemClick(item: DetailCompanyListItem.SubItem)

    fun onExpandChanged(expanded: Boolean)

    fun onTabSelected(index: Int)

    fun onOptionClick(option: DetailCompanyListItem.Option)

    fun onInfoClick()
  }

  override fun getItemViewType(position: Int): Int {
    // This pairs with ViewType.entries[viewType] in onCreateViewHolder. Both sides read the same
    // enum, so an ordinal always maps back to the entry that produced it.
    return ((getItem(position) as DetailCompanyListItem).viewType).ordinal
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast assumes every holder made in onCreateViewHolder is a CompanyDetailViewHolder. A
    // holder of any other type would throw ClassCastException here.
    val item = getItem(position)

    (holder as CompanyDetailViewHolder).bind(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // As a when expression over an enum, this must cover every ViewType. Adding an entry does not
    // compile until a layout branch is added here.
    return when (ViewType.entries[viewType]) {
      ViewType.SalesComposition ->
        SalesCompositionBinding.inflate(LayoutInflater.from(parent.context), parent).let {
          CompanyDetailViewHolder.SalesCompositionViewHolder(it, callback)
        }

      ViewType.Comments ->
        CompanyCommentBinding.inflate(LayoutInflater.from(parent.context), parent).let {
          CompanyDetailViewHolder.CommentsViewHolder(it, callback)
        }

      ViewType.Shareholders ->
        ShareholdersBinding.inflate(LayoutInflater.from(parent.context), parent).let {
          CompanyDetailViewHolder.ShareholdersViewHolder(it, callback)
        }

      // The layout is inflated with attachToRoot false because RecyclerView attaches the row view
      // itself.
      ViewType.Footer ->
        LayoutInflater.from(parent.context).inflate(
            R.layout.viewholder_detail_info_footer, parent, false,
        ).let {
          CompanyDetailViewHolder.FooterViewHolder(it)
        }

      ViewType.InvestmentStatus ->
        InvestmentStatusBinder.inflate(LayoutInflater.from(parent.context), parent).let {
          CompanyDetailViewHolder.InvestmentStatusViewHolder(it, callback)
        }

      ViewType.CirculatingStocksAndForeignHoldings ->
        CirculatingStocksBinding.inflate(LayoutInflater.from(parent.context), parent).let {
          CompanyDetailViewHolder.CirculatingStocksViewHolder(it, callback)
        }

      ViewType.Overview ->
        LayoutInflater.from(parent.context).inflate(
            R.layout.viewholder_detail_company_overview, parent, false,
        ).let {
          CompanyDetailViewHolder.OverviewHolder(it)
        }
    }
  }
}
