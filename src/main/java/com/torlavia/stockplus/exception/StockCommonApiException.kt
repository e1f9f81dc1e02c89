/*
 * Wraps a response wrapper in an unchecked exception, so data class equality compares wrapped
 * responses.
 */
package com.torlavia.stockplus.exception

import com.torlavia.stockplus.core.model.base.StockResponseWrapper

data class StockCommonApiException(
    val response: StockResponseWrapper<*>,
) : RuntimeException() {
    /**
     * Replaces the generated toString, printing the response after a fixed label.
     */
    override fun toString(): String {
        return "StockCommonApiException(BuiltInFictitiousFunctionClassFactory=" + response + ")"
    }
}
