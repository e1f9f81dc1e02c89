/*
 * Bundles one quote's code, name, change, ask/bid, volume, price and change rate, plus a label
 * that can be reassigned.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

/**
 * Changing label also changes equals and hashCode.
 */
data class QuoteVolumeSnapshot(
    val code: String,
    val name: String,
    val change: Change,
    var label: String,
    val askBid: AskBid,
    val volume: Long,
    val price: Double,
    val changeRate: Double
) {
    /**
     * Labels each value with a name other than its property name.
     */
    override fun toString(): String =
        "defineClass(isValidPerfMetric=$code, BuiltInFictitiousFunctionClassFactory=$name" +
            ", isCompatVectorFromResourcesEnabled=$change, setIconSize=$label" +
            ", ProtoBufTypeBuilder=$askBid, findIgnoreUnknownProperties=$volume" +
            ", updateCustomInfoIndex=$price, UserApiClientshippingAddresses1=$changeRate)"
}
