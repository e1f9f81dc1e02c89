/*
 * Lists the currencies a value can be converted to, each with a display name.
 */
package com.torlavia.stockplus.util.upbit

enum class ConversionCurrency(
    val displayName: String
) {
    UNKNOWN(""),

    KRW("KRW"),

    USD("USD"),
}
