package realtime

import com.torlavia.stockplus.core.model.quotation.Change

/** A quote for an asset row: its price block and its volume block, either of which may be missing. */
data class AssetQuote(
    val priceData: PriceData?,
    val volumeData: VolumeData?,
) {
    data class PriceData(
        val open: Double,
        val high: Double,
        val low: Double,
        val change: Change,
        val changeRate: Double,
        val prevClose: Double,
    )

    /** The row texts a favourite group row binding shows (FavoriteGroupItemBinding). */
    @JvmField var texts: QuoteTexts? = null
    @JvmField var change: QuoteChange? = null

    companion object {
        /** A row's quote from its price and its profit line, shown as the price and the change rate. */
        @JvmStatic
        fun ofRow(price: Double?, profit: String?): AssetQuote = AssetQuote(null, null).apply {
            texts = QuoteTexts(price?.let { common.CryptoPriceFormatter.format(it) }, null, null, null)
            change = QuoteChange(null, profit, null, null, 0, android.view.View.GONE, null)
        }
    }

    data class VolumeData(
        val volume: Long?,
        val amount: Long?,
        val count: Long?,
    )
}
