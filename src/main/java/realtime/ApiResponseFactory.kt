/*
 * Turns a result code and an optional JSON body into the matching ApiResponse subtype. It compares
 * the code against the ResultCode entries in order and falls back to UnknownResponse when none
 * match.
 */
package realtime

import org.json.JSONException
import org.json.JSONObject
import common.ApiResponse
import app.PayloadTooLargeResponse

internal object ApiResponseFactory {

    @JvmStatic
    @Throws(JSONException::class)
    fun create(code: Int, json: JSONObject?): ApiResponse = when {
        code == ResultCode.SUCCESS.code -> SuccessResponse()
        code == ResultCode.BAD_REQUEST.code -> BadRequestResponse(json!!)
        code == ResultCode.PAYLOAD_TOO_LARGE.code -> PayloadTooLargeResponse(json!!)
        code == ResultCode.TOO_MANY_REQUESTS.code -> TooManyRequestsResponse(json!!)
        code == ResultCode.TIMEOUT.code -> TimeoutResponse()
        else -> UnknownResponse(json!!)
    }
}
