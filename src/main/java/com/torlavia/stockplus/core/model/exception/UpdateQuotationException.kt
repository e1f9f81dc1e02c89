/*
 * Wraps a cause, putting a fixed label line above the superclass message.
 */
package com.torlavia.stockplus.core.model.exception

class UpdateQuotationException(cause: Throwable) : Exception(cause) {
    override val message: String?
        get() = "updateQuotation exception \n${super.message}"
}
