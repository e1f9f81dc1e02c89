/*
 * Shows paged TradingSpecItem entries in a RecyclerView. The paging adapter diffs items with the
 * callback below, inflates one row layout for each holder, and binds each loaded item into a
 * TradingSpecViewHolder.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.user.TradingSpecItem

class TradingSpecAdapter : PagingDataAdapter<TradingSpecItem, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<TradingSpecItem>() {
    /**
     * Both checks compare hash codes, so two items are treated as the same and unchanged whenever
     * their hashes match.
     */
    override fun areItemsTheSame(oldItem: TradingSpecItem, newItem: TradingSpecItem): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: TradingSpecItem, newItem: TradingSpecItem): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_trading_detail_item, parent, false)

        return TradingSpecViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only TradingSpecViewHolder instances.
        val tradingDetailViewHolder = holder as TradingSpecViewHolder
        // getItem returns null for placeholders that have not loaded yet. Those holders are left
        // unbound.
        getItem(position)?.let { item ->
            tradingDetailViewHolder.bind(item)
        }
    }
}
