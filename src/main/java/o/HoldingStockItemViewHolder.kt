package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.user.HoldingStockItem

/** One row of the holdings tab: a tap opens the holding. */
class HoldingStockItemViewHolder(view: View, private val listener: Listener) : RecyclerView.ViewHolder(view) {

    interface Listener {
        /** Explains a figure of the row. */
        fun showQuestion(message: String)

        fun onItemClick(data: HoldingStockItem)
    }

    fun bind(item: HoldingStockItem) {
        itemView.setOnClickListener { listener.onItemClick(item) }
    }
}
