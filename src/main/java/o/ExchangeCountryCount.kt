package o

/**
 * Per-exchange-country count record; a missing country reads as an empty string and a missing
 * count as zero.
 */
data class ExchangeCountryCount(
    @mergeTransportInfo(ProtoBufTypeBuilder = "createdAt") val createdAt: Long? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "modifiedAt") val modifiedAt: Long? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "id") val id: Long? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "exchangeCountry") val exchangeCountry: String = "",

    @mergeTransportInfo(ProtoBufTypeBuilder = "timestamp") val timestamp: Long? = null,

    @mergeTransportInfo(ProtoBufTypeBuilder = "count") val count: Long = 0
)
