package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity
import com.torlavia.stockplus.ui.theme.ThemeStockViewType
import o.ThemeStockViewHolder

/**
 * The theme detail screen's stock rows. Until [isAllSee] only the first [COLLAPSED_COUNT] rows
 * show; [sortType] picks the detailed or simple row style.
 */
class ThemeStockListAdapter(
    private val listener: StockListClickHandlers.StockListItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<ThemeStockEntity> = ArrayList()

    var isAllSee: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var sortType: ThemeStockViewType = ThemeStockViewType.DETAIL

    /** The chart period of the rows' mini charts. */
    var period: String = "DAY_1"

    private val rowListener = object : ThemeStockViewHolder.Listener {
        override fun onStockClick(entity: ThemeStockEntity) = listener.onClick(entity)

        override fun onFavoriteClick(entity: ThemeStockEntity) =
            listener.onFavorite(entity, isFavorite = !entity.isFavorite)

        override val chartPeriod: String get() = period
    }

    override fun getItemCount(): Int = if (isAllSee) items.size else minOf(items.size, COLLAPSED_COUNT)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ThemeStockViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_theme_detail_stock_item, parent, false),
            rowListener
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ThemeStockViewHolder).bind(sortType, items[position], position == itemCount - 1)
    }

    companion object {
        /** Rows shown before "see all". */
        const val COLLAPSED_COUNT = 10
    }
}
