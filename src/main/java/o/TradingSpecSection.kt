/*
 * Feeds a sectioned list one row per holding item plus a header, each inflated from its own
 * layout. All item rows share the single listener passed in, and only the final row is flagged as
 * last. The header is handed spanSize when bound, so the owner must set spanSize first.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.torlavia.stockplus.ui.widget.adapter.Section

class TradingSpecSection(val items: List<HoldingStockItem> = ArrayList(), private val itemBuilder: TradingSpecViewHolder.Listener) : Section(SectionParameters(SectionParameters.Builder().apply {
itemResourceId = R.layout.viewholder_trading_spec
headerResourceId = R.layout.viewholder_trading_spec_header
})) {
    // Width given to the header; stays 0 unless the owner assigns it before the header binds.
    var spanSize: Int = 0

    override fun itemCount(): Int = items.size

    override fun createViewHolder(view: View): RecyclerView.ViewHolder = TradingSpecViewHolder(view, itemBuilder)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The last row is flagged so the holder can render it differently
        (holder as TradingSpecViewHolder).bind(items[position], position == items.size - 1)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = TradingSpecHeaderViewHolder(view)

    override fun bindHeader(holder: RecyclerView.ViewHolder) {
        (holder as TradingSpecHeaderViewHolder).setSpan(1, spanSize)
    }

}
