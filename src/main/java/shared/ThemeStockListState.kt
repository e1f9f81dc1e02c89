package shared

import com.torlavia.stockplus.ui.theme.ThemeStockViewType

/**
 * How a theme's stock list is shown: the page reached, the row style and whether the detailed
 * (chart) rows are on. The screen changes it in place and posts the same instance again.
 */
data class ThemeStockListState(
    var page: Int = 0,
    var viewType: ThemeStockViewType = ThemeStockViewType.DETAIL,
    var detailed: Boolean = true,
)
