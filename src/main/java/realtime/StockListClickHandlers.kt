package realtime

import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity

/** Click callbacks of the theme detail screen's stock rows. */
object StockListClickHandlers {

    interface StockListItemClick {
        /** The favourite mark was tapped; [isFavorite] is the state the row asks for. */
        fun onFavorite(vararg items: ThemeStockEntity, isFavorite: Boolean)

        fun onClick(vararg item: ThemeStockEntity)

        fun onDislike(vararg item: ThemeStockEntity)
    }
}
