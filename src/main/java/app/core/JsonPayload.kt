package app.core

import com.braze.models.IPutIntoJson
import org.json.JSONArray
import org.json.JSONObject

/**
 * Wraps a [JSONObject] payload together with a [JSONArray] that holds it.
 */
internal class JsonPayload(json: JSONObject) : IPutIntoJson<JSONArray>,
    DeviceDataSource {
    /**
     * The inner json object payload.
     */
    private val json: JSONObject

    /**
     * Json array that contains the payload.
     */
    private val jsonArray = JSONArray()

    init {
        this.json = json
        // The array holds the same object, so later changes to the json object show up in the
        // array.
        jsonArray.put(json)
    }

    override fun forJsonPut(): JSONArray {
        return toJsonArray()
    }

    /**
     * Returns `true` if the payload has no entries or only contains a user id.
     */
    override fun isEmpty() = json.length() == 0 || json.length() == 1 && json.has("user_id")

    /**
     * Returns the json array that holds the payload.
     */
    fun toJsonArray() = jsonArray
    fun getJson() = json
}
