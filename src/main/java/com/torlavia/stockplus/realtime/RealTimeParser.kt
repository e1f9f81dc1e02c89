package com.torlavia.stockplus.realtime

import java.io.IOException

/**
 * 공통 파서 인터페이스
 */
interface RealTimeParser<T, P> {
    /** One parsed message from [input], or null when it holds no complete message yet. */
    @Throws(ParseException::class)
    fun parse(input: T): P?

    /**
     * An IOException subtype, so callers that handle IOException also catch parse failures.
     */
    class ParseException(message: String, cause: Throwable?) : IOException(message, cause)
}
