/*
 * Declares a storage contract addressed by StorageKey. Values are fetched by key and instance
 * name, events are appended and listed, and read and clear may throw FileNotFoundException.
 * storage builds a Storage from an Android context, configuration, coroutine scope and IO
 * dispatcher, and keyName turns a key into its stored name.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import java.io.FileNotFoundException
import com.amplitude.core.Configuration
import o.Storage
import com.torlavia.stockplus.event.Event

interface EventStore {
    fun get(key: StorageKey, instanceName: String): Any?

    @Throws(FileNotFoundException::class)
    suspend fun read(key: Any): String?

    fun list(): List<Any>

    suspend fun add(event: Event)

    fun storage(
        androidContext: AndroidContext,
        configuration: Configuration,
        scope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
    ): Storage

    @Throws(FileNotFoundException::class)
    suspend fun clear()
    fun keyName(key: StorageKey): String

    /**
     * Each key carries, in value, the lowercase string it is stored under.
     */
    enum class StorageKey(val value: String) {
        LAST_EVENT_ID("last_event_id"),

        PREVIOUS_SESSION_ID("previous_session_id"),

        LAST_EVENT_TIME("last_event_time"),

        OPT_OUT("opt_out"),

        Events("events"),

        APP_VERSION("app_version"),

        APP_BUILD("app_build")
    }
}
