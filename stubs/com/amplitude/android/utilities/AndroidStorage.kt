// Stand-in for the analytics SDK's Android storage (not served): key values are kept in the
// app's shared preferences for this instance and key; events are kept in memory and logged,
// as nothing is uploaded in this build.
package com.amplitude.android.utilities

import android.content.Context
import com.amplitude.core.Logger

class AndroidStorage(
    context: Context,
    instanceName: String,
    private val logger: Logger,
    storageKey: String?,
) {
    private val prefs = context.getSharedPreferences(
        "analytics-$instanceName" + (storageKey?.let { "-$it" } ?: ""), Context.MODE_PRIVATE)
    private val events = mutableListOf<Any>()

    fun read(key: String): String? = prefs.getString(key, null)

    fun write(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun writeEvent(event: Any) {
        logger.debug("event: $event")
        synchronized(events) { events.add(event) }
    }

    /** The events stored so far; they are removed from the store. */
    fun readEvents(): List<Any> = synchronized(events) {
        val copy = events.toList()
        events.clear()
        copy
    }
}
