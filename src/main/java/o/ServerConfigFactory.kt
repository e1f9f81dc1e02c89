/*
 * Maps a ServerMode to its config: PRODUCTION_MODE gets ProductionServerConfig, and every other
 * mode gets a DevelopmentServerConfig built with that mode.
 */
package o

import com.torlavia.stockplus.core.model.ServerMode

class ServerConfigFactory {
    companion object {
        fun create(serverMode: ServerMode): ServerModeConfig = when (serverMode) {
            ServerMode.PRODUCTION_MODE -> ProductionServerConfig()
            else -> DevelopmentServerConfig(serverMode)
        }
    }
}
