/*
 * Empty RuntimeException subtype with no message or fields, identified only by its type.
 */
package com.torlavia.trading.dunamuapi.exception

internal class TradeApiException : RuntimeException()
