/*
 * Keeps analytics events and string key-values in memory only. Events are appended under a shared
 * lock and drained all at once by readEventsContent, which wraps them in a one-element list;
 * getEventsString takes that inner list and turns it into a JSON array. Key-values live in a
 * concurrent map, outside the lock.
 */
package o

import com.amplitude.core.utilities.InMemoryResponseHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import java.util.concurrent.ConcurrentHashMap
import realtime.AnalyticsEvent

/**
 * 仅在内存中保存事件和键值的存储。读取事件时会清空已保存的事件。
 */
class ProxyTypeStore : EventStore {

    private val lookup: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    val utilsList: MutableList<AnalyticsEvent> = mutableListOf()

    /**
     * 保护事件列表的锁
     */
    val lock = Any()

    override suspend fun writeEvent(utils: AnalyticsEvent) {
        synchronized(lock) {
            utilsList.add(utils)
        }
    }

    override suspend fun write(
        properties: EventStore.Key,
        value: String,
    ) {
        lookup[properties.rawValue] = value
    }

    /**
     * Writes go into the map immediately, so nothing is pending here.
     */
    override suspend fun commit() {
    }

    override fun read(properties: EventStore.Key): String? {
        return lookup[properties.rawValue]
    }

    override fun readEventsContent(): List<Any> {
        val content = synchronized(lock) {
            // Copying and clearing happen under one lock, so a concurrent write joins either this
            // batch or the next.
            val temp = utilsList.toList()
            utilsList.clear()
            temp
        }
        return listOf(content)
    }

    override suspend fun getEventsString(value: Any): String {
        val events = value as List<AnalyticsEvent>
        // An empty batch gives an empty string rather than "[]".
        if (events.isEmpty()) return ""
        val jsonArray = JSONArray()
        events.forEach { event -> jsonArray.put(EventJson.toJson(event)) }
        return jsonArray.toString()
    }

    override fun getResponseHandler(
        setting: EventQueue,
        configuration: com.amplitude.core.Configuration,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
    ): EventResponseHandler {
        return InMemoryResponseHandler(
            setting,
            configuration,
            scope,
            dispatcher
        )
    }
}
