/*
 * Lists four option kinds, each holding a string value identical to its JsonName annotation.
 */
package com.torlavia.stockplus.network.entities

import o.JsonName

enum class OptionType(val value: String) {
    @JsonName("default")
    DEFAULT("default"),

    @JsonName("amount")
    AMOUNT("amount"),

    @JsonName("rate")
    RATE("rate"),

    @JsonName("every")
    EVERY("every")
}
