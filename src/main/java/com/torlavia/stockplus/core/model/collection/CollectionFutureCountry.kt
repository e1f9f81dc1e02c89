/*
 * Pairs a built_at Long with that country's list of Future entries.
 */
package com.torlavia.stockplus.core.model.collection

import o.JsonName as TransportInfo

data class CollectionFutureCountry(
    @field:TransportInfo("built_at") val builtAt: Long,
    @field:TransportInfo("futures") val futures: List<Future>,
)
