package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * A listed stock's details with its place in its market's ranking ([rankInfo], null when the
 * stock has none).
 */
data class RankedStock(
    override val code: String,
    val exchangeCountry: ExchangeCountry,
    val rankInfo: RankInfo?,
) : StockDetail {

    /** [rank] is the stock's place; [flag] marks a rank that is shown highlighted instead. */
    data class RankInfo(val rank: Long?, val flag: Boolean)
}
