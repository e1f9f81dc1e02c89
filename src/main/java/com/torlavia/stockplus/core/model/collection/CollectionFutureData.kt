/*
 * Maps String keys to per-country futures collections; looking up an absent key returns null.
 */
package com.torlavia.stockplus.core.model.collection

data class CollectionFutureData(
    val countryItems: Map<String, CollectionFutureCountry>,
)
