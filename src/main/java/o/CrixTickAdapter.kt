package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

/** The rows of a crypto tick list; binding the last row asks for the next page through [onLoadMore]. */
class CrixTickAdapter(
    private val onLoadMore: () -> Unit,
) : ListAdapter<CrixTickRow, CrixTickAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val priceText: TextView? = view.findViewById(R.id.text_trade_price)

        fun bind(item: CrixTickRow) {
            priceText?.text = listOf(item.text, item.price).filter { it.isNotEmpty() }.joinToString(" ")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_detail_crix_tick_trade_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        if (position == itemCount - 1) onLoadMore()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CrixTickRow>() {
            override fun areItemsTheSame(oldItem: CrixTickRow, newItem: CrixTickRow) =
                oldItem.timestamp == newItem.timestamp && oldItem.code == newItem.code
            override fun areContentsTheSame(oldItem: CrixTickRow, newItem: CrixTickRow) = oldItem == newItem
        }
    }
}
