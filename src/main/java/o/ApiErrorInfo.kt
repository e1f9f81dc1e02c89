package o

/**
 * What a failed call tells about itself: the HTTP status, the server's code, title, sub-title and
 * message, the exception it came from, and any payload the server sent with it. An error body of
 * this shape is read into it with Gson.
 */
class ApiErrorInfo(
    var httpCode: Int,
    val code: String?,
    val title: String?,
    val subTitle: String?,
    val message: String?,
    @Transient var cause: Throwable?,
) {
    var payload: String? = null

    override fun toString() =
        "ApiErrorInfo(httpCode=$httpCode, code=$code, title=$title, subTitle=$subTitle, message=$message)"
}
