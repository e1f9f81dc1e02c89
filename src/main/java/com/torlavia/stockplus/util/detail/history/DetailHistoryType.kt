/*
 * Lists the detail-history categories, each with a fixed integer code; INVALID uses -1.
 */
package com.torlavia.stockplus.util.detail.history

enum class DetailHistoryType(val value: Int) {
    INVALID(-1),
    COUNTRY(1),
    SHANGHAI(11),
    HONGKONG(12),
    USA(13),
    FOREX(21),
    Crix(31),
    Future(41),
    ;
}
