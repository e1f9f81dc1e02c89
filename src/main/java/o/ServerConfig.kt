/*
 * Holds process-wide mutable settings (server mode, quotation server mode, nullable server URL)
 * with production defaults, plus a constant retry count.
 */
package o

import com.torlavia.stockplus.core.model.QuotationServerMode
import com.torlavia.stockplus.core.model.ServerMode

object ServerConfig {
    const val retryCount = 8

    @JvmField
    var serverMode: ServerMode = ServerMode.PRODUCTION_MODE

    @JvmStatic
    var quotationServerMode: QuotationServerMode = QuotationServerMode.PRODUCTION_MODE

    @JvmStatic
    var serverUrl: String? = null
}
