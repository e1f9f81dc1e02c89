/*
 * Wraps a cause; the message puts a fixed label line above the superclass message.
 */
package com.torlavia.stockplus.core.model.exception

class CrixUpdateProfitException(cause: Throwable): Exception(cause) {
    override val message: String?
        get() = "Crix updateProfitDashboard exception \n${super.message}"
}
