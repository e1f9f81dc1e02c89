package o

/**
 * One page of candles, with prices and timestamps paired by index; lastKey marks where the next
 * page continues.
 */
data class ComparableCandlesResult(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "key")
    val key: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "priceList")
    val priceList: List<Double>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "timestampList")
    val timestampList: List<Long>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lastKey")
    val lastKey: String
)
