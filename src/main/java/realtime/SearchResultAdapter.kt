/*
 * Shows a mixed list of search results in a RecyclerView, with each item's viewType choosing the
 * layout and view holder. Every holder is bound through the shared SearchResultViewHolder bind
 * call. Binding near the end of the list asks the caller for more results. When a new list is
 * submitted, DiffCallback matches stocks by code and any other items by view type.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import o.AssetItemBinding
import o.SearchResultClickListener
import o.ViewholderIntegratedSearchStockItemBinding

class SearchResultAdapter(
    private val itemClickListener: SearchResultClickListener,
    private val onLoadMore: () -> Unit
) : ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Each view-type number maps to one binding and holder, and an unknown number throws. The
     * stock and Moody holders cast the listener, so it must also implement their narrower listener
     * interfaces.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            106 -> {
                StockItemViewHolder(
                    ViewholderIntegratedSearchStockItemBinding.inflate(inflater, parent),
                    itemClickListener as StockItemClickListener
                )
            }
            30 -> {
                AssetItemViewHolder(AssetItemBinding.inflate(inflater, parent))
            }
            33 -> {
                EtfItemViewHolder(EtfItemBinding.inflate(inflater, parent), itemClickListener)
            }
            32 -> {
                ValuationItemViewHolder(ValuationItemBinding.inflate(inflater, parent), itemClickListener)
            }
            31 -> {
                MoodyItemViewHolder(
                    MoodyItemBinding.inflate(inflater, parent),
                    itemClickListener as MoodyItemClickListener
                )
            }
            else -> throw IllegalArgumentException("invalid view type")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchResultViewHolder).bind((getItem(position)))

        // Ask for more results when the list is close to its end
        if(position > itemCount - 5){
            // With 20 items, positions 16 to 19 trigger this, and with fewer than 5 items every
            // bind does, so the callback must cope with repeated calls.
            onLoadMore()
        }
    }

    /**
     * Returns the item's own viewType, which onCreateViewHolder turns back into a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position)).viewType
    }

    class DiffCallback : DiffUtil.ItemCallback<SearchResultItem>(){

        /**
         * Two stocks are the same row when their codes match. Any other pair counts as the same
         * row when the view types match, so two different non-stock items of one type are treated
         * as one changed row.
         */
        override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean {
            return when {
                oldItem is SearchResultItem.Stock && newItem is SearchResultItem.Stock -> {
                    oldItem.stock.code() == newItem.stock.code()
                }
                else -> oldItem.viewType == newItem.viewType
            }
        }

        /**
         * Changed content is detected only as far as SearchResultItem's equals compares.
         */
        override fun areContentsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ): Boolean = oldItem == newItem
    }
}
