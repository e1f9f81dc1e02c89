package o

import com.google.gson.annotations.SerializedName

/** The new order of a favourite list's stocks: their ids, first to last. */
data class FavoriteStocksReorderBody(
    @SerializedName("favorite_stock_ids")
    val favoriteStockIds: List<Long>,
)
