/*
 * Lists the trading session states as plain constants with no mapping of their own; the empty
 * companion object can serve as a receiver for extensions.
 */
package com.torlavia.stockplus.core.model.realtime

enum class Session {
    UNDEFINED,
    NOT_YET,
    OPEN_SPAC,
    EXTENDED_OPEN_SPAC,
    REGULAR_SPAC,
    EXTENDED_REGULAR_SPAC,
    CLOSING_PRICE,
    CONTINOUS,
    VI_SPAC,
    VI_EXTENDED_SPAC,
    CLOSING_PRICE_RECEPTION,
    UNIT_TRADE,
    TRADING_SUSPENDED,
    SHUTDOWN,
    CLOSING;

    companion object
}
