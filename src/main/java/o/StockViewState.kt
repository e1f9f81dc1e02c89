/*
 * Holds mutable view state for a themed stock entry: an id, a display type that defaults to
 * DETAIL, and visibility that defaults to true.
 */
package o

import com.torlavia.stockplus.ui.theme.ThemeStockViewType

data class StockViewState(
    var id: Int = 0,
    var viewType: ThemeStockViewType = ThemeStockViewType.DETAIL,
    var visible: Boolean = true
) {
    override fun toString(): String =
        "getRealUid(findIgnoreUnknownProperties=$id, BuiltInFictitiousFunctionClassFactory=$viewType, isValidPerfMetric=$visible)"
}
