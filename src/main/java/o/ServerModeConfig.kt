package o

import com.torlavia.stockplus.core.model.ServerMode

/**
 * The servers of one server mode, as ServerConfigFactory makes them for the service locator;
 * [apply] makes the mode the app's current one (o.ServerConfig).
 */
abstract class ServerModeConfig(val serverMode: ServerMode) {
    fun apply() {
        ServerConfig.serverMode = serverMode
    }
}

/** The production servers. */
class ProductionServerConfig : ServerModeConfig(ServerMode.PRODUCTION_MODE)

/** The servers of every other mode (development by default). */
class DevelopmentServerConfig(serverMode: ServerMode = ServerMode.DEV_MODE) : ServerModeConfig(serverMode)
