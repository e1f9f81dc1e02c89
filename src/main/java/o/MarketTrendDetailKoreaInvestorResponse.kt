package o

import com.torlavia.stockplus.network.entities.v14.collections.InvestorNetTradeEntity

/**
 * The paging fields may be absent. stocks and date are declared non-null.
 */
data class MarketTrendDetailKoreaInvestorResponse(
  @JsonField(name = "stocks") val stocks: List<InvestorNetTradeEntity>,
  @JsonField(name = "date") val date: String,
  @JsonField(name = "current_page") val currentPage: Int?,
  @JsonField(name = "next_page") val nextPage: Int?
) {
    /** The ranked stocks, by the name the detail list reads them. */
    val items: List<InvestorNetTradeEntity> get() = stocks

    /** The page this response holds; equal to [nextPage] on the last page. */
    val lastPage: Int? get() = currentPage
}
