package realtime

import com.torlavia.stockplus.core.model.QuotationServerMode
import com.torlavia.stockplus.core.model.ServerMode
import o.ServerModeHolder

/** The server modes a fresh install starts with ([ServerModeHolder]: production for both). */
object ServerModeDefaults {
    fun defaultMainServerMode(): ServerMode = ServerModeHolder.getServerMode()

    fun defaultQuotationServerMode(): QuotationServerMode = ServerModeHolder.getQuotationServerMode()
}
