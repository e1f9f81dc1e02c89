/*
 * Shows a list of detail items of mixed kinds, with one layout and holder per kind.
 * getItemViewType turns each item's kind into its enum ordinal, and onCreateViewHolder maps that
 * ordinal back through ViewType.entries to inflate the matching binding and holder.
 * onBindViewHolder then passes the item to that holder. The diff callback given to ListAdapter
 * decides which rows change when a new list is submitted.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.ViewType

class DetailScrollableListAdapter :
    ListAdapter<DetailScrollableListItem, RecyclerView.ViewHolder>(
        DetailScrollableListItem.DiffCallback(),
    ) {
    /**
     * The cast expects every holder to be a DetailScrollableViewHolder, which holds for the
     * holders created in onCreateViewHolder below.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as DetailScrollableViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type comes from getItemViewType as an ordinal, so it indexes ViewType.entries
        // directly; a value outside the entries would throw. The when is an exhaustive expression,
        // so a new ViewType entry needs its own branch here.
        return when (ViewType.entries[viewType]) {
            ViewType.Credit -> {
                val binding = CreditItemBinding.inflate(inflater, parent)
                DetailScrollableViewHolder.CreditViewHolder(binding)
            }

            ViewType.ShortSetting -> {
                val binding = ShortSettingItemBinding.inflate(inflater, parent)
                DetailScrollableViewHolder.ShortSettingViewHolder(binding)
            }

            ViewType.Investor -> {
                val binding = InvestorItemBinding.inflate(inflater, parent)
                DetailScrollableViewHolder.InvestorViewHolder(binding)
            }

            ViewType.KoreaDailyTrade -> {
                val binding = KoreaDailyTradeItemBinding.inflate(inflater, parent)
                DetailScrollableViewHolder.KoreaDailyTradeViewHolder(binding)
            }

            ViewType.ForeignDailyTrade -> {
                val binding = ForeignDailyTradeItemBinding.inflate(inflater, parent)
                DetailScrollableViewHolder.ForeignDailyTradeViewHolder(binding)
            }

            ViewType.ForeignTrade -> {
                val binding = ForeignTradeItemBinding.inflate(inflater, parent)
                DetailScrollableViewHolder.ForeignTradeViewHolder(binding)
            }
        }
    }

    /**
     * Returns the kind's ordinal, which onCreateViewHolder turns back into a ViewType.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType.ordinal
}
