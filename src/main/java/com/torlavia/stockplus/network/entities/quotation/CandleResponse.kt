/*
 * Pairs a code string with a list of CandleItem entries.
 */
package com.torlavia.stockplus.network.entities.quotation

import o.FieldName

data class CandleResponse(
    @field:FieldName(name = "code")
    val code: String,

    @field:FieldName(name = "data")
    val data: List<CandleItem>,
)
