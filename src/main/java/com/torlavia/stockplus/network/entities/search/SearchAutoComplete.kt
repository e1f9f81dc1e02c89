/*
 * Holds a search autocomplete response as two separate JSON lists: suggested keyword strings, and
 * stocks that each carry only an asset code.
 */
package com.torlavia.stockplus.network.entities.search

import o.JsonName

data class SearchAutoComplete(
    @JsonName(name = "mlKeywords") val mlKeywords: List<MlKeyword>,
    @JsonName(name = "stocks") val stocks: List<Stock>
) {
    data class MlKeyword(
        @JsonName(name = "keyword") val keyword: String
    )

    data class Stock(
        @JsonName(name = "assetCode") val assetCode: String
    )
}
