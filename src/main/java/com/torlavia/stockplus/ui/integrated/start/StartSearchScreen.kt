package com.torlavia.stockplus.ui.integrated.start

/** A screen the search start screen leads to. */
sealed interface StartSearchScreen {
    /** All popular searches. */
    data object PopularAll : StartSearchScreen

    /** All popular crypto assets. */
    data object CrixPopularAll : StartSearchScreen

    /** The search for [keyword] (a recent or popular keyword tapped). */
    data class Keyword(val keyword: String) : StartSearchScreen
}

/** A tap on the start screen that the search activity answers. */
sealed interface StartUiEvent {
    /** The exchange information of the asset [code]. */
    data class ExchangeInfo(val code: String) : StartUiEvent

    /** The detail screen of the asset [code]. */
    data class StockDetail(val code: String) : StartUiEvent
}
