/*
 * Creates random URL-safe tokens and derives a Base64 string from a token's SHA-256 digest.
 */
package o

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

object TokenUtil {
    /**
     * 32 random bytes encode to 43 characters with no padding or line breaks.
     */
    fun generateToken(): String {
        val bytes = ByteArray(32)
        val random = SecureRandom()
        random.nextBytes(bytes)

        return Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE).trim()
    }

    fun hash(token: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(token.toByteArray())
        val sb = StringBuilder()
        for (byte in bytes) {
            sb.append(String.format("%02x", byte))
        }
        // The 64 lowercase hex characters of the digest are encoded rather than the raw digest,
        // giving 86 characters.
        return Base64.encodeToString(sb.toString().toByteArray(), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE).trim()
    }
}
