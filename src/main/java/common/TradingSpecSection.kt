/*
 * Supplies a list section of holding stocks with one header row. The items are fixed at
 * construction, and the header and item layouts come from the SectionOptions that create builds.
 */
package common

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.torlavia.stockplus.ui.widget.adapter.Section

import java.util.ArrayList

class TradingSpecSection(
    dataArray: List<HoldingStockItem> = ArrayList(),
    private val listener: TradingSpecViewHolder.Listener
) : Section(create(SectionOptions.Builder())) {

    val items: List<HoldingStockItem>

    companion object {
        // apply sets both layout ids on the builder before it is wrapped in SectionOptions.
        private fun create(builder: SectionOptions.Builder) = SectionOptions(builder.apply {
            itemLayoutId = R.layout.viewholder_trading_spec
            headerLayoutId = R.layout.viewholder_trading_spec_header
        })
    }

    init {
        items = dataArray
    }

    override fun contentItemCount() = items.size

    override fun createViewHolder(view: View) = TradingSpecViewHolder(
        view,
        listener
    )

    /**
     * The second argument is true only for the final row, e.g. position 2 of 3 items.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TradingSpecViewHolder).bind(
            items[position],
            position == items.size - 1
        )
    }

    override fun getHeaderViewHolder2(view: View) = TradingSpecHeaderViewHolder(view)

    /**
     * The header gets 0 and the item count, e.g. bind(0, 5) for five holdings.
     */
    override fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as TradingSpecHeaderViewHolder).bind(
            0,
            items.size
        )
    }
}
