/*
 * Declares suspend operations to read and clear stored identify data, with a factory that picks a
 * file-backed or memory-backed implementation for a given event storage.
 */
package o

import com.amplitude.core.utilities.EventsFileStorage

interface IdentifyInterceptStorage {

    suspend fun clear()

    suspend fun read(): StoredIdentify

    companion object {
        /**
         * Chooses by the runtime type of the storage, and any other EventStorage yields null after
         * a warning, so callers must cope with having no intercept storage.
         */
        fun create(
            manager: EventStorage,
            log: Logger,
            options: AnalyticsConfig
        ): IdentifyInterceptStorage? = when (manager) {
            is EventsFileStorage -> FileIdentifyInterceptStorage(manager, log, options)
            is MemoryEventStorage -> MemoryIdentifyInterceptStorage(manager)
            else -> {
                log.warn("Custom storage, identify intercept not started")
                null
            }
        }
    }
}
