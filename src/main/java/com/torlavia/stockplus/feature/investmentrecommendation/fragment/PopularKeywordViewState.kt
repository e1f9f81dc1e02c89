/*
 * Two-value state, OPEN or CLOSE, for the popular keyword view.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

enum class PopularKeywordViewState {
    OPEN,
    CLOSE,
}
