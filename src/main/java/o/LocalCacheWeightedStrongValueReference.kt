/*
 * Holds a flat, mutable set of display values: strings, two integer counters, a list of future
 * yield distributions, an enabled flag and several Change indicators. Every property has a
 * default, so an instance can be built empty and filled in by assignment. The data class supplies
 * equality, copying and a custom text form.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.response.ChartAnalysisResponse

/**
 * Every property is a var and all 22 feed the generated equals and hashCode, so changing one after
 * the object is used as a hash key changes its hash. Both count and level start at 8, and each
 * Change field starts as Change.UNKNOWN.
 */
data class LocalCacheWeightedStrongValueReference(
    var marketParams: String = "",
    var name: String = "",
    var count: Int = 8,
    var secondaryName: String? = null,
    var description: String = "",
    var priceChange: Change = Change.UNKNOWN,

    var code: String = "",
    var rateChange: Change = Change.UNKNOWN,

    var currency: String = "",
    var volumeChange: Change = Change.UNKNOWN,
    var unit: String = "",
    var distributions: List<ChartAnalysisResponse.FutureYieldDistribution> = emptyList(),

    var period: String = "",
    var isEnabled: Boolean = false,

    var level: Int = 8,
    var label: String = "",

    var subtitle: String = "",
    var iconChange: Change = Change.UNKNOWN,
    var tag: String = "",
    var change2: Change = Change.UNKNOWN,

    var memo: String = "",
    var status: Change = Change.UNKNOWN,
) {

    /**
     * Prints each of the 22 properties once, in declaration order, but under fixed labels that
     * differ from the property names. To map a logged value back to its property, count its
     * position rather than matching names.
     */
    override fun toString(): String =
        "LocalCacheWeightedStrongValueReference(OverwritingInputMerger=$marketParams" +
            ", access43200=$name" +
            ", TrieNode=$count" +
            ", setRepresentative=$secondaryName" +
            ", isDecoratedIdentitySupported=$description" +
            ", setViewTopMarginAndGravity=$priceChange" +
            ", setSpanStyles=$code" +
            ", SeparatorsKtinsertEventSeparatorsseparatorState1=$rateChange" +
            ", ChannelKtcollect1=$currency" +
            ", isCompatVectorFromResourcesEnabled=$volumeChange" +
            ", findIgnoreUnknownProperties=$unit" +
            ", ProtoBufTypeBuilder=$distributions" +
            ", getMaxElevation=$period" +
            ", UserApiClientshippingAddresses1=$isEnabled" +
            ", setIosMarketParams=$level" +
            ", accessgetDefaultAlphaAndScaleSpringp=$label" +
            ", UserApiClientshippingAddresses2=$subtitle" +
            ", setIconSize=$iconChange" +
            ", BuiltInFictitiousFunctionClassFactory=$tag" +
            ", isValidPerfMetric=$change2" +
            ", updateCustomInfoIndex=$memo" +
            ", unshareCollision=$status" +
            ")"
}
