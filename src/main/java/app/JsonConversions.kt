/*
 * Converts in both directions between Kotlin maps and lists and org.json objects, recursing
 * through nested values. toJsonObject turns Maps, Collections and object arrays into JSON through
 * wrapValue. toMap goes the other way through unwrapJson, turning JSONObject.NULL into null and
 * BigDecimal into Double.
 */
package app

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/**
 * Recursively converts a Map (including nested Maps/Lists) into android JSONObject.
 */
fun Map<*, *>?.toJsonObject(): JSONObject? {
    if (this == null) return null
    val obj = JSONObject()
    for ((key, value) in this) {
        // Entries whose key is not a String are skipped, not stringified, so mapOf(1 to "a") gives
        // an empty object.
        val stringKey = key as? String ?: continue
        obj.put(stringKey, value.wrapValue())
    }
    return obj
}

/**
 * Recursively converts a JSONObject into a Kotlin Map<String, Any?>.
 */
fun JSONObject.toMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    val keys = this.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        // get returns JSONObject.NULL for a JSON null, and unwrapJson turns that into a Kotlin
        // null.
        map[key] = this.get(key).unwrapJson()
    }
    return map
}

private fun Any?.unwrapJson(): Any? = when (this) {
    is JSONObject -> this.toMap()
    is JSONArray -> {
        val list = mutableListOf<Any?>()
        for (i in 0 until this.length()) {
            list.add(this.get(i).unwrapJson())
        }
        list
    }
    is BigDecimal -> this.toDouble()
    JSONObject.NULL -> null
    else -> this
}

private fun Any?.wrapValue(): Any? = when (this) {
    is Map<*, *> -> this.toJsonObject()
    is Collection<*> -> {
        val array = JSONArray()
        for (item in this) {
            array.put(item.wrapValue())
        }
        array
    }
    is Array<*> -> {
        val array = JSONArray()
        for (item in this) {
            array.put(item.wrapValue())
        }
        array
    }
    else -> this
}
