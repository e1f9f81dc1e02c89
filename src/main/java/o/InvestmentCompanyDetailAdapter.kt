/*
 * Adapter for a list of header, investment and divider rows. Each item's view type ordinal picks
 * the holder that onCreateViewHolder builds, and binding hands the item to that holder. The header
 * holder receives the listener, so its toggle reaches onToggle.
 */
package o

import androidx.compose.material.Divider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.info.company.investment.InvestmentCompanyDetailListItem
import o.ViewholderInvestmentCompanyDetailItemBinding as InvestmentCompanyItemBinding
import realtime.CompanyDetailHeaderBinding as InvestmentCompanyHeaderBinding
import o.ContextProvider as AppContextHolder

class InvestmentCompanyDetailAdapter(
  private val listener: Listener
) : HeaderListAdapter<InvestmentCompanyDetailListItem, InvestmentCompanyDetailViewHolder>(InvestmentCompanyDetailListItem.DiffCallback()) {

  fun interface Listener {
    fun onToggle(isChecked: Boolean)
  }

  /**
   * Tells the base adapter which items are headers.
   */
  override fun isHeader(item: InvestmentCompanyDetailListItem): Boolean = item is InvestmentCompanyDetailListItem.Header

  override fun onBindViewHolder(holder: InvestmentCompanyDetailViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentCompanyDetailViewHolder {
    // viewType comes from the ordinal in getItemViewType, so both sides stay in step if the enum
    // is reordered, but an out-of-range value throws.
    return when (InvestmentCompanyDetailListItem.ViewType.entries[viewType]) {
      InvestmentCompanyDetailListItem.ViewType.Header -> InvestmentCompanyDetailViewHolder.Header(
        binding = InvestmentCompanyHeaderBinding.inflate(LayoutInflater.from(parent.context), parent),
        toggleListener = listener
      )
      InvestmentCompanyDetailListItem.ViewType.Item -> InvestmentCompanyDetailViewHolder.Investment(
        InvestmentCompanyItemBinding.inflate(LayoutInflater.from(parent.context), parent)
      )
      // The divider is a plain view, full width and 10 dp tall; with a density of 3.0 that is 30
      // px, truncated by toInt.
      InvestmentCompanyDetailListItem.ViewType.Divider -> InvestmentCompanyDetailViewHolder.Placeholder(
        View(parent.context).also {
          it.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (AppContextHolder.get().resources.displayMetrics.density * 10f).toInt()
          )
          it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.bg_ground))
        }
      )
    }
  }

  override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal
}
