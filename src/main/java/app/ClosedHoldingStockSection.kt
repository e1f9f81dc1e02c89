/*
 * Supplies a RecyclerView section of closed holding stocks. The section is configured with a
 * holding item layout and a closed header layout. It creates holding view holders in the closed
 * view type that pass events to the listener, and it binds a header from the item count. Because
 * the public mutable items list is read on every count and bind, changes to it appear at the next
 * bind.
 */
package app
import realtime.HeaderViewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.torlavia.stockplus.ui.widget.adapter.Section

class ClosedHoldingStockSection(
    val items: MutableList<HoldingStockItem> = mutableListOf(),
    private val listener: StockItemListener
) : Section(createConfig()) {
    private companion object {
        private fun createConfig(): SectionSettings {
            val configuration = SectionSettings.Config()
            configuration.holdingLayout = R.layout.viewholder_user_home_return_holding_stock
            configuration.closedHeaderLayout =
                R.layout.viewholder_user_home_return_closed_header
            return configuration.build()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        return HoldingStockViewHolder(
            view,
            HoldingStockViewHolder.closedViewType(),
            listener
        )
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position must fall inside items, and the holder must be a HoldingStockViewHolder, or
        // the cast throws.
        val item = items[position]
        (holder as HoldingStockViewHolder).bind(item, position == items.size - 1)
    }

    override fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        // The header gets the item count, for example 0 for an empty list.
        val total = items.size
        (holder as HeaderViewHolder).bind(total)
    }
}
