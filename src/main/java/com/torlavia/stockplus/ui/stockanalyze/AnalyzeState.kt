/*
 * Two states, ANALYZE and PREVIEW, for the stock analyze screen.
 */
package com.torlavia.stockplus.ui.stockanalyze

enum class AnalyzeState {
    ANALYZE,
    PREVIEW
}
