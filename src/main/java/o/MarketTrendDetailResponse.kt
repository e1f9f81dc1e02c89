package o

import com.torlavia.stockplus.network.entities.v14.collections.CollectionStockEntity

/**
 * currentPage and nextPage may be absent. stocks is declared non-null.
 */
data class MarketTrendDetailResponse(
  @JsonField(name = "stocks") val stocks: List<CollectionStockEntity>,
  @JsonField(name = "current_page") val currentPage: Int?,
  @JsonField(name = "next_page") val nextPage: Int?
) {
    /** The page this response holds; equal to [nextPage] on the last page. */
    val lastPage: Int? get() = currentPage
}
