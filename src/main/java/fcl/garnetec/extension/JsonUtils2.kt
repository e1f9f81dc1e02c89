@file:JvmName("JsonExtension")

package fcl.garnetec.extension

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * JSON 工具類
 *
 * 此類別提供通用的物件轉 JSON 方法
 *
 * 特點：
 * 1. 支援通用 Map 的轉換
 * 2. 支援 Map 中的集合值轉換
 */

@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
@JvmName("toJsonObject")
fun jsonHelper(os: Array<Any?>, key: Int, negKey: Int, stamp: Int): Any {
    // Only os[0] is read; key, negKey and stamp have no effect on the result.
    return mapToJson(os)
}

/**
 * 將任意集合（List / Set）轉換成 [JSONArray]
 *
 * @receiver 集合包含任意型別
 * @return [JSONArray] 陣列
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun Collection<*>.toJsonArray(): JSONArray {
    val jsonArray = JSONArray()
    try {
        this.forEach {
            when (it) {
                is JSONParcelable -> {
                    // JSONParcelable elements are stored as their toJSON() form; any other
                    // element, null included, goes to JSONArray.put unchanged.
                    jsonArray.put(it.toJSON())
                }
                else -> {
                    jsonArray.put(it)
                }
            }
        }
    } catch (e: Exception) {
        // An exception ends the loop, so the returned array keeps only the elements added before
        // the failure.
        e.printStackTrace()
    }
    return jsonArray
}

/**
 * 將 Map<String, Any?> 轉換成 [JSONObject]
 *
 * 特點：
 * 1. 集合值轉為 JSONArray
 *
 * @return 對應的 [JSONObject]
 */
fun Map<String, *>.toJsonObject(): JSONObject = jsonHelper(arrayOf(this), 1808395000, -1808395000, System.currentTimeMillis().toInt()) as JSONObject

private fun mapToJson(os: Array<Any?>): Any {
    // Throws ClassCastException if os[0] is not a Map.
    val map = os[0] as Map<*, *>
    val jsonObject = JSONObject()
    try {
        for ((key, value) in map) {
            when (value) {
                is Collection<*> -> {
                    // Keys are cast to String?, so a non-String key throws ClassCastException,
                    // which the JSONException catch below does not handle.
                    jsonObject.put(key as String?, value.toJsonArray())
                }
                is JSONParcelable -> {
                    jsonObject.put(key as String?, value.toJSON())
                }
                else -> {
                    jsonObject.put(key as String?, value)
                }
            }
        }
    } catch (e: JSONException) {
        // Entries put before a JSONException stay in the object; the remaining entries are
        // skipped.
        e.printStackTrace()
    }
    return jsonObject
}

/** The same conversions in call form, for callers that name this file's helpers. */
object JsonUtils2 {
    @JvmStatic
    fun toJsonArray(collection: Collection<*>): JSONArray = collection.toJsonArray()

    @JvmStatic
    fun toJSON(map: Map<String, *>): JSONObject = map.toJsonObject()
}
