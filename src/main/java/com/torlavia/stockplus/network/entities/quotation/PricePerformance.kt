/*
 * Holds one instrument's quote: identifiers, the current trade price and change, and a set of past
 * trading points. For each lookback from 5 to 250 days it holds a date, a trade price and a signed
 * change rate, and for 1 day it holds only a date. The class only carries these values and derives
 * none of them.
 */
package com.torlavia.stockplus.network.entities.quotation

/**
 * As a data class, its equality, hashCode, copy and toString use every constructor property. Each
 * property is a non-null type with no default, so every value must be given when an instance is
 * built.
 */
data class PricePerformance(
    val name: String,
    val code: String,
    val shortCode: String,
    val date: String,
    val isIndex: Boolean,
    val exchangeCountry: String,
    val market: String,
    val tradePrice: Double,
    val change: String,
    val changePrice: Double,
    val prevClosingPrice: Double,
    val tradePrice5daysAgo: Double,
    val tradePrice10daysAgo: Double,
    val tradePrice15daysAgo: Double,
    val tradePrice20daysAgo: Double,
    val tradePrice30daysAgo: Double,
    val tradePrice60daysAgo: Double,
    val tradePrice90daysAgo: Double,
    val tradePrice120daysAgo: Double,
    val tradePrice250daysAgo: Double,
    val date1dayAgo: String,
    val date5daysAgo: String,
    val date10daysAgo: String,
    val date15daysAgo: String,
    val date20daysAgo: String,
    val date30daysAgo: String,
    val date60daysAgo: String,
    val date90daysAgo: String,
    val date120daysAgo: String,
    val date250daysAgo: String,
    val signedChangeRate5daysAgo: Double,
    val signedChangeRate10daysAgo: Double,
    val signedChangeRate15daysAgo: Double,
    val signedChangeRate20daysAgo: Double,
    val signedChangeRate30daysAgo: Double,
    val signedChangeRate60daysAgo: Double,
    val signedChangeRate90daysAgo: Double,
    val signedChangeRate120daysAgo: Double,
    val signedChangeRate250daysAgo: Double,
    val signedChangeRate: Double
)
