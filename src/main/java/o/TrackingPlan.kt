/*
 * Carries four optional tracking-plan strings and converts them to and from a JSONObject.
 */
package o

import org.json.JSONException
import org.json.JSONObject

class TrackingPlan(
    val branch: String? = null,
    val source: String? = null,
    val version: String? = null,
    val versionId: String? = null,
) {

    companion object {
        /**
         * A missing key gives null through the fallback argument of optString.
         */
        fun fromJson(json: JSONObject) = TrackingPlan(
            branch = json.optString("branch", null),
            source = json.optString("source", null),
            version = json.optString("version", null),
            versionId = json.optString("versionId", null),
        )
    }

    fun toJson(): JSONObject {
        val payload = JSONObject()
        try {
            // Null or empty values are left out, so an empty string read from JSON comes back as
            // null after a round trip.
            if (!branch.isNullOrEmpty()) payload.put("branch", branch)
            if (!source.isNullOrEmpty()) payload.put("source", source)
            if (!version.isNullOrEmpty()) payload.put("version", version)
            if (!versionId.isNullOrEmpty()) payload.put("versionId", versionId)
        } catch (e: JSONException) {
            Logger.logger
                .error("JSON Serialization of tacking plan object failed")
        }

        return payload
    }
}
