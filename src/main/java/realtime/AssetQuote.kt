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

    data class VolumeData(
        val volume: Long?,
        val amount: Long?,
        val count: Long?,
    )
}
