package o

/** The HTTP status of a failed call (0 when it ended before any response, or with no error code). */
val ApiResult.Failure.code: Int
    get() = (this as? ApiResult.Error)?.errorCode ?: 0
