// Stand-in for the analytics SDK's file event storage (not served): events are written one per
// line to a file in the given directory and read back from it.
package com.amplitude.core.utilities

import java.io.File

open class EventsFileStorage(directory: File, storageKey: String) {
    private val file = File(directory, "analytics-events-$storageKey")

    @Synchronized
    fun writeEvent(eventJson: String) {
        file.parentFile?.mkdirs()
        file.appendText(eventJson.replace("\n", " ") + "\n")
    }

    @Synchronized
    fun readEvents(): List<String> = if (file.exists()) file.readLines().filter { it.isNotEmpty() } else emptyList()

    @Synchronized
    fun clear() {
        file.delete()
    }
}
