package o

import com.torlavia.stockplus.network.entities.v14.collections.IntervalStockEntity

/**
 * Paging fields may be absent, so a null nextPage can mean no further page.
 */
data class MarketTrendDetailIntervalResponse(
    @field:FieldName(name = "stocks") var stocks : List<IntervalStockEntity>,
    @field:FieldName(name = "current_page") var currentPage : Int? = null,
    @field:FieldName(name = "next_page") var nextPage : Int? = null
) {
    /** The page this response holds; equal to [nextPage] on the last page. */
    val lastPage: Int? get() = currentPage
}
