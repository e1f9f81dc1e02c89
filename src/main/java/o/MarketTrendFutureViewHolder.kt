/*
 * Common base for market-trend list ViewHolders, each filling its row from a
 * MarketTrendFutureListItem.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem

abstract class MarketTrendFutureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
	abstract fun bind(item: MarketTrendFutureListItem)
}
