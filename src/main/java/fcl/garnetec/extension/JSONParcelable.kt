package fcl.garnetec.extension

import org.json.JSONException
import org.json.JSONObject

/**
 * Implementations may throw JSONException from toJSON, so callers must handle it.
 */
interface JSONParcelable {
    /**
     * Create [JSONObject] from parcelable object
     */
    @Throws(JSONException::class)
    fun toJSON(): JSONObject
}
