package common

/** The answer to an ApiRequest: its payload holds the result. */
class ApiResponse(val payload: Payload) {
    class Payload(val result: ApiResult) {
        /** The failure the server sent instead of a result; null for a success. */
        var error: ApiResult? = null
    }

    /** The payload, under the name the order callbacks read it by. */
    val body: Payload get() = payload

    /** The request this answers; the sender sets it. */
    var request: ApiRequest<*> = ApiRequest.create()
}
