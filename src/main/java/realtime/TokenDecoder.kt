/*
 * Splits the token, then decodes each part as URL-safe Base64 into a string in the platform
 * default charset. Any exception is logged, and null is returned in place of a list.
 */
package realtime

import android.util.Base64
import common.ErrorLogger
import java.nio.charset.Charset

object TokenDecoder {
    @JvmStatic
    fun decodeParts(token: String): List<String>? {
        return try {
            token.split(".".toRegex()).map { part ->
                String(Base64.decode(part, Base64.URL_SAFE), Charset.defaultCharset())
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
    }
}
