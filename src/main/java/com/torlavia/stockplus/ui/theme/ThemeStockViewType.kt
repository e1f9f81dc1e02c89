/*
 * Two ways to display theme stocks: detailed or simple.
 */
package com.torlavia.stockplus.ui.theme

enum class ThemeStockViewType {
    DETAIL,
    SIMPLE
}
