/*
 * Shows theme stock entries in a RecyclerView, all in the same detail item layout. Each row is
 * bound with the adapter-wide viewType, its entry and whether it is the final row, and the
 * listener passed in goes to every view holder created.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity
import com.torlavia.stockplus.ui.theme.ThemeStockViewType

class ThemeStockAdapter(
    val items: List<ThemeStockEntity> = ArrayList(),
    private val builder: ThemeStockViewHolder.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on every bind, so a change only shows on rows bound afterwards.
     */
    var viewType: ThemeStockViewType = ThemeStockViewType.DETAIL

    /**
     * Returning one layout id for every position keeps the RecyclerView at a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.viewholder_theme_detail_stock_item
    }

    /**
     * The viewType argument is ignored because only one layout is used.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ThemeStockViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_theme_detail_stock_item, parent, false),
            builder
        )
    }

    /**
     * The last-row flag is true only at position itemCount - 1, e.g. position 4 of 5 items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ThemeStockViewHolder).bind(
            this.viewType,
            this.items[position],
            position == itemCount - 1
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
