package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.UserHomeTradingDetailActivity
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.user.HoldingStockItem

/**
 * The trading record's in-progress holdings under their header; a tap opens the holding's trading
 * detail for the shown user.
 */
open class TradingSection(
    private val idProvider: IdProvider,
    val items: MutableList<HoldingStockItem> = mutableListOf()
) : SectionAdapter.Section(R.layout.viewholder_trading_spec, R.layout.viewholder_trading_spec_header) {

    override val contentCount: Int get() = items.size

    override fun createItemViewHolder(view: View): RecyclerView.ViewHolder = SectionAdapter.ItemViewHolder(view)

    override fun createHeaderViewHolder(view: View): RecyclerView.ViewHolder = SectionAdapter.ItemViewHolder(view)

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as SectionAdapter.ItemViewHolder).onClick = {
            holder.itemView.context.startActivity(
                UserHomeTradingDetailActivity.createIntent(holder.itemView.context, item.id, idProvider.userId())
            )
        }
    }
}
