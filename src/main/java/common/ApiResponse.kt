package common

/** The answer to an ApiRequest: its payload holds the result. */
class ApiResponse(val payload: Payload) {
    class Payload(val result: ApiResult)
}
