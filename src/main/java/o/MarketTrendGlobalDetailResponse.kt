package o

import com.torlavia.stockplus.network.entities.v14.collections.CollectionStockEntity

/**
 * The time, delay and paging fields may be absent. Only stocks is declared non-null.
 */
data class MarketTrendGlobalDetailResponse(
  @JsonField(name = "stocks") val stocks: List<CollectionStockEntity>,
  @JsonField(name = "current_page") val currentPage: Int?,
  @JsonField(name = "time") val time: String?,
  @JsonField(name = "delay") val delay: Int?,
  @JsonField(name = "next_page") val nextPage: Int?
) {
    /** The page this response holds; equal to [nextPage] on the last page. */
    val lastPage: Int? get() = currentPage

    /** When the collection was built, as the server wrote it. */
    val updateAt: String? get() = time
}
