/*
 * Holds one search result screen's asset items, its position and two display flags, with a
 * fixed-label string form.
 */
package core

import com.torlavia.stockplus.model.data.search.SearchAssetItem

data class SearchResultState(
    val items: List<SearchAssetItem>,
    val position: Int,
    val isEnabled: Boolean = false,
    val showHeader: Boolean = true
) {
    /**
     * Labels each value with a fixed name that differs from its property name, keeping declaration
     * order.
     */
    override fun toString(): String =
        "withPositionTranslation(BuiltInFictitiousFunctionClassFactory=" + items +
            ", findIgnoreUnknownProperties=" + position +
            ", isCompatVectorFromResourcesEnabled=" + isEnabled +
            ", ProtoBufTypeBuilder=" + showHeader + ")"
}
