/*
 * Holds one stock listing: code, market, currency, type, active flag and url are required, while
 * name, symbol, price and country may be null. As a data class, equals, hashCode and copy use all
 * twelve constructor properties, but toString is overridden below.
 */
package app

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * The defaults let callers omit rate, which starts as null, and changeType, which starts as
 * Change.UNKNOWN.
 */
data class StockItemEntity(
    val code: String,
    val name: String?,
    val symbol: String?,
    val market: String,
    val currency: String,
    val type: String,
    val isActive: Boolean,
    val url: String,
    val price: Double?,
    val country: ExchangeCountry?,
    val rate: Double? = null,
    val changeType: Change = Change.UNKNOWN) {

    // The labels in this string form are fixed and do not follow the property names
    override fun toString(): String =
        "RemoteConfigKt(unshareCollision=$code, ProtoBufTypeBuilder=$name, updateCustomInfoIndex=$symbol, " +
            "setIconSize=$market, isCompatVectorFromResourcesEnabled=$currency, " +
            "SeparatorsKtinsertEventSeparatorsseparatorState1=$type, UserApiClientshippingAddresses1=$isActive, " +
            "OverwritingInputMerger=$url, BuiltInFictitiousFunctionClassFactory=$price, " +
            "UserApiClientshippingAddresses2=$country, findIgnoreUnknownProperties=$rate, " +
            "isValidPerfMetric=$changeType)"
}
