/*
 * Holds one quotation record as an immutable data class of seventeen properties, each backing
 * field annotated with a FieldName equal to its property name; equality, hashing, copy and
 * destructuring cover all of them in declaration order.
 */
package com.torlavia.stockplus.core.model.quotation

import o.FieldName

/**
 * No property is nullable or has a default, so every value must be supplied; prices are Double,
 * timestamp and both global accumulated totals are Long, and change is a String.
 */
data class RecentSecuritiesMany(
    @field:FieldName(value = "isExpected")
    val isExpected: Boolean,
    @field:FieldName(value = "changePrice")
    val changePrice: Double,
    @field:FieldName(value = "code")
    val code: String,
    @field:FieldName(value = "shortCode")
    val shortCode: String,
    @field:FieldName(value = "timestamp")
    val timestamp: Long,
    @field:FieldName(value = "openingPrice")
    val openingPrice: Double,
    @field:FieldName(value = "tradePrice")
    val tradePrice: Double,
    @field:FieldName(value = "isTradingSuspended")
    val isTradingSuspended: Boolean,
    @field:FieldName(value = "highPrice")
    val highPrice: Double,
    @field:FieldName(value = "name")
    val name: String,
    @field:FieldName(value = "expectedTradePrice")
    val expectedTradePrice: Double,
    @field:FieldName(value = "change")
    val change: String,
    @field:FieldName(value = "isVi")
    val isVi: Boolean,
    @field:FieldName(value = "globalAccTradeVolume")
    val globalAccTradeVolume: Long,
    @field:FieldName(value = "globalAccTradePrice")
    val globalAccTradePrice: Long,
    @field:FieldName(value = "lowPrice")
    val lowPrice: Double,
    @field:FieldName(value = "isIndex")
    val isIndex: Boolean
)
