package o

/**
 * The "result" object of a response (ResultRequest, RegistrationResponse), handed on to the
 * callers' result callbacks; they read its payload.
 */
class ResultData {
    @JvmField
    var payload: String? = null
}
