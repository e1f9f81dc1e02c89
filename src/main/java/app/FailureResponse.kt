/*
 * Models a failed API result, taking its message from the JSON "error" field.
 */
package app

import org.json.JSONException
import org.json.JSONObject

class FailureResponse @Throws(JSONException::class) constructor(json: JSONObject) : ApiResult {
    override val status =
        ResultStatus.FAILED

    val errorMessage: String = json.getStringOrDefault("error", "")
}
