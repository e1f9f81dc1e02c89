/*
 * Maps one JSON quote snapshot onto properties by the names in the JsonField annotations, which
 * target the backing fields. Only tradeTime, tradePrice and change are public; the rest are
 * private. parseChange turns the raw change text into a Change constant. valueOf needs an exact,
 * case-sensitive constant name, so null, empty or differently cased text gives Change.UNKNOWN.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * Every text field is nullable, while the price, volume and rate fields are non-null primitives.
 */
data class QuoteSnapshotResponse(
    @field:JsonField(name = "exchangeCountry")
    private val exchangeCountry: String?,
    @field:JsonField(name = "code")
    private val code: String?,
    @field:JsonField(name = "isin")
    private val isin: String?,
    @field:JsonField(name = "shortCode")
    private val shortCode: String?,
    @field:JsonField(name = "tickerSymbol")
    private val tickerSymbol: String?,
    @field:JsonField(name = "date")
    private val date: String?,
    @field:JsonField(name = "tradeTime")
    val tradeTime: String?,
    @field:JsonField(name = "tradePrice")
    val tradePrice: Double,
    @field:JsonField(name = "change")
    val change: String?,
    @field:JsonField(name = "changePrice")
    private val changePrice: Double,
    @field:JsonField(name = "accTradeVolume")
    private val accTradeVolume: Long,
    @field:JsonField(name = "prevClosingPrice")
    private val prevClosingPrice: Double,
    @field:JsonField(name = "closingPrice")
    private val closingPrice: Double,
    @field:JsonField(name = "changeRate")
    private val changeRate: Double,
) {
    // Missing or unrecognised values map to Change.UNKNOWN.
    fun parseChange() = runCatching { Change.valueOf(change ?: "") }.getOrNull() ?: Change.UNKNOWN

    /**
     * Tags each value with a fixed label that differs from its property name, so output is read by
     * position.
     */
    override fun toString(): String =
        "setAccountId(unshareCollision=$exchangeCountry, UserApiClientshippingAddresses2=$code, " +
            "updateCustomInfoIndex=$isin, SeparatorsKtinsertEventSeparatorsseparatorState1=$shortCode, " +
            "setIosMarketParams=$tickerSymbol, UserApiClientshippingAddresses1=$date, " +
            "setRepresentative=$tradeTime, OverwritingInputMerger=$tradePrice, " +
            "findIgnoreUnknownProperties=$change, isCompatVectorFromResourcesEnabled=$changePrice, " +
            "isValidPerfMetric=$accTradeVolume, ChannelKtcollect1=$prevClosingPrice, " +
            "setIconSize=$closingPrice, ProtoBufTypeBuilder=$changeRate)"
}
