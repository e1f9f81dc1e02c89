/*
 * Parses an error JSON object into an ApiError with status PAYLOAD_TOO_LARGE, keeping its "error"
 * string with an empty-string default.
 */
package app
import o.ApiError

import o.JsonUtils

import org.json.JSONException
import org.json.JSONObject

class PayloadTooLargeResponse @Throws(JSONException::class) constructor(error:JSONObject): ApiError {

    val status = ErrorStatus.PAYLOAD_TOO_LARGE

    val error:String

    init{
        this.error =  JsonUtils.getString(error,"error","")
    }
}
