/*
 * Closed set of asset-filter choices: two stateless singletons, which return fixed strings and
 * fixed hash codes, and two data cases that each carry a set of asset codes.
 */
package o

sealed interface AssetFilter {
    object NoFilter : AssetFilter {
        override fun toString(): String = "findIgnoreUnknownProperties"
        override fun hashCode(): Int = -670631537
    }

    object AllAssets : AssetFilter {
        override fun toString(): String = "ProtoBufTypeBuilder"
        override fun hashCode(): Int = 1384626970
    }

    data class SpecificProfitFirst(val assetCodes: Set<String>) : AssetFilter
    data class ExcludeOtherProfit(val assetCodes: Set<String>) : AssetFilter
}
