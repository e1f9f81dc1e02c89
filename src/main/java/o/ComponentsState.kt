/*
 * A data class bundling one component's code, two items, tags and a low/high BigDecimal pair, with
 * equals and hashCode covering every constructor property.
 */
package o

import java.math.BigDecimal

/**
 * screenName is the only var, and it is part of equals and hashCode, so changing it breaks lookups
 * of an instance already held in a hash set or map.
 */
data class ComponentsState(
    val timezoneOffsetSeconds: TimezoneOffset?,
    val name: String?,
    val code: String,
    val description: String?,
    val enabled: Boolean,
    val first: ComponentItem,
    val second: ComponentItem,
    val tags: Set<String>,
    val low: BigDecimal,
    val high: BigDecimal, var screenName: SearchScreenName? = null,
) {
    /**
     * Prints each property under a label other than its own name, so log output must be matched to
     * fields by position.
     */
    override fun toString(): String =
        "getComponents-8_81llA(updateCustomInfoIndex=$timezoneOffsetSeconds" +
            ", isCompatVectorFromResourcesEnabled=$name" +
            ", ProtoBufTypeBuilder=$code" +
            ", setIconSize=$description" +
            ", UserApiClientshippingAddresses1=$enabled" +
            ", unshareCollision=$first" +
            ", UserApiClientshippingAddresses2=$second" +
            ", isValidPerfMetric=$tags" +
            ", BuiltInFictitiousFunctionClassFactory=$low" +
            ", findIgnoreUnknownProperties=$high" +
            ", setIosMarketParams=$screenName)"
}
