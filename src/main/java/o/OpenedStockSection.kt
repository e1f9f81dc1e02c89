package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.user.HoldingStockItem

/** The returns tab's open holdings under their header; a tap opens the holding's detail. */
class OpenedStockSection(
    val stocks: MutableList<HoldingStockItem> = mutableListOf(),
    private val callback: UserHomeReturnCallback
) : SectionAdapter.Section(
    R.layout.viewholder_user_home_return_holding_stock,
    R.layout.viewholder_user_home_return_opened_header
) {
    override val contentCount: Int get() = stocks.size

    override fun createItemViewHolder(view: View): RecyclerView.ViewHolder = SectionAdapter.ItemViewHolder(view)

    override fun createHeaderViewHolder(view: View): RecyclerView.ViewHolder = SectionAdapter.ItemViewHolder(view)

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val stock = stocks[position]
        (holder as SectionAdapter.ItemViewHolder).onClick = { callback.onOpenedStockClick(stock) }
    }
}
