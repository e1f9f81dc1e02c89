package realtime

import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity
import o.ThemeDetailTopInfoViewHolder

/** Click callbacks of the theme detail screen's header row (rate, index strip, view switches). */
object ThemeClickHandlers {

    interface StockItemClick : ThemeDetailTopInfoViewHolder.Listener {
        fun onShare(vararg items: ThemeStockEntity)

        fun onFavorite(vararg items: ThemeStockEntity)

        fun onClick(vararg items: ThemeStockEntity)

        fun onChart(vararg item: ThemeStockEntity)

        fun onMenu(vararg item: ThemeStockEntity)

        fun onDislike(vararg item: ThemeStockEntity)
    }
}
