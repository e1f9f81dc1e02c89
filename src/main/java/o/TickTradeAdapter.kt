package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeViewModel.UiState.FutureTickListItem

/**
 * The future's ticks, newest first: time, price (in the change's colour), change and volume.
 * Binding the last row asks for the next page through [onLoadMore].
 */
class TickTradeAdapter(
    private val onLoadMore: () -> Unit,
) : ListAdapter<FutureTickListItem, TickTradeAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ViewholderFutureTickTradeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewholderFutureTickTradeBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val color = ContextCompat.getColor(holder.itemView.context, item.change.colorRes())
        holder.binding.textView1.text = item.fixedText
        holder.binding.textView2.text = item.tradePrice
        holder.binding.textView2.setTextColor(color)
        holder.binding.textView3.text = item.changePrice
        holder.binding.textView3.setTextColor(color)
        holder.binding.textView4.text = item.tradeVolume
        if (position == itemCount - 1) onLoadMore()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<FutureTickListItem>() {
            override fun areItemsTheSame(oldItem: FutureTickListItem, newItem: FutureTickListItem) =
                oldItem.key == newItem.key && oldItem.fixedText == newItem.fixedText

            override fun areContentsTheSame(oldItem: FutureTickListItem, newItem: FutureTickListItem) = oldItem == newItem
        }
    }
}
