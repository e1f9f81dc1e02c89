package realtime

import kotlinx.coroutines.flow.Flow

/**
 * Watches the blocklist; unitEvents signals each change after start.
 */
interface BlocklistSource {
    fun start()

    fun unitEvents(): Flow<Unit>
}
