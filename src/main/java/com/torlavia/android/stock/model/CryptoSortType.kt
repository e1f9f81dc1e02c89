/*
 * Lists three crypto sort keys, each annotated with an alternative string name for its field.
 */
package com.torlavia.android.stock.model

import o.JsonName as ApiField

enum class CryptoSortType {
    @ApiField(value = "trade_price")
    TRADE_PRICE,
    @ApiField(value = "change_rate")
    CHANGE_RATE,
    @ApiField(value = "acc_trade_price_24h")
    ACC_TRADE_PRICE_24H
}
