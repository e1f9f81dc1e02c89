/*
 * Maps a response of purchase records under FieldName keys, with next and previous cursor strings
 * and a count.
 */
package com.torlavia.stockplus.model.data.premium.generated

import o.FieldName

data class PurchaseHistories(
    @FieldName("purchase_histories")
    val purchaseHistories: List<PurchaseHistory>,
    @FieldName("next_cursor")
    val nextCursor: String,
    @FieldName("prev_cursor")
    val prevCursor: String,
    @FieldName("count")
    val count: Int
)
