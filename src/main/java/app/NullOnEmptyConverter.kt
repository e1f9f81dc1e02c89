/*
 * Returns null for a response body whose content length is zero and otherwise passes the body to
 * the wrapped delegate converter.
 */
package app

import java.io.IOException
import okhttp3.ResponseBody

class NullOnEmptyConverter(@JvmField val delegate: ResponseConverter) : ResponseConverter {
    @Throws(IOException::class)
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        if (body.contentLength() == 0L) {
            return null
        }
        return delegate.convert(body)
    }
}
