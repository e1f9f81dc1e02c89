package app

import java.io.IOException

/**
 * Turns a response value (a response body) into the value that the caller reads.
 */
interface ResponseConverter {
    @Throws(IOException::class)
    fun convert(value: Any?): Any?
}
