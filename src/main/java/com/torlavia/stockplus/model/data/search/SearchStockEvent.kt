package com.torlavia.stockplus.model.data.search

/** Events of the asset search screen's rows, posted on the EventBus. */
sealed class SearchStockEvent {
    /** A row picked while choosing favourites: the name it shows and its code. */
    data class Select(val name: String, val code: String) : SearchStockEvent() {
        /** A pick of a code already shown (a tap on its chip); its name is not needed again. */
        constructor(code: String) : this("", code)
    }
}
