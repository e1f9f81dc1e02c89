package realtime

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.IndexData

/** An index's quote as a summary shows it; [isRealtime] tells a streamed tick from a loaded one. */
data class IndexQuote(
    val code: String,
    val tradePrice: Double,
    val changePrice: Double,
    val changeRate: Double,
    val change: Change,
    val isRealtime: Boolean,
)

/** Turns index data into the quote a summary shows. */
object IndexQuoteMapper {
    @JvmStatic
    fun toIndexQuote(data: IndexData, isRealtime: Boolean): IndexQuote = IndexQuote(
        code = data.code,
        tradePrice = data.tradePrice,
        changePrice = data.changePrice,
        changeRate = data.changeRate,
        change = data.change,
        isRealtime = isRealtime,
    )
}
