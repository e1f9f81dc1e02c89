/*
 * Checks whether a dot-separated token grants realtime access for an exchange country, and whether
 * that access has lapsed. decodeParts decodes every segment as URL-safe Base64. Both checks parse
 * the second decoded segment as JSON into JwtPayload with one shared Gson instance. They compare
 * its realtime list against the lowercased country name and its exp against the clock. Any failure
 * in decoding or parsing makes either check return false.
 */
package o

import android.util.Base64
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.JwtPayload
import com.google.gson.Gson
import java.nio.charset.Charset
import java.util.Locale
import o.Logger as AppLogger

class TransformedBag {

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun isTokenValid(token: String?, country: ExchangeCountry): Boolean {
            if (token.isNullOrEmpty()) {
                return false
            }

            val parts = TransformedBag.decodeParts(token) ?: return false

            if (parts.size > 1) {
                try {
                    // parts[1] is the second segment; the other segments are decoded but never
                    // read here.
                    val claims = gson.fromJson(parts[1], JwtPayload::class.java)

                    // Both conditions must hold: for country US the realtime list must contain
                    // "us", and exp times 1000 must be at or after the current time in
                    // milliseconds, so exp 1700 still passes at 1,700,000 ms.
                    return claims.data.realtime.contains(country.name.lowercase(Locale.US)) &&
                        claims.exp * 1000 >= System.currentTimeMillis()
                } catch (e: Exception) {
                }
            }

            return false
        }

        /**
         * 토큰 만료 확인
         * @param token 대상 토큰
         * @return 만료 확인
         */
        @JvmStatic
        fun isTokenExpired(token: String?, country: ExchangeCountry): Boolean {
            // A missing token returns false here too, so a null token is reported as neither valid
            // nor expired.
            if (token.isNullOrEmpty()) {
                return false
            }

            val parts = TransformedBag.decodeParts(token) ?: return false

            if (parts.size > 1) {
                try {
                    val claims = gson.fromJson(parts[1], JwtPayload::class.java)
                    val payload = claims.data

                    // Expiry is reported only for a token that covers this country; a lapsed token
                    // without the country returns false.
                    if (payload.realtime.contains(country.name.lowercase(Locale.US)) &&
                        claims.exp * 1000 < System.currentTimeMillis()
                    ) {
                        AppLogger.log("\ub9cc\ub8cc\ub41c \ud1a0\ud070")
                        return true
                    }
                } catch (e: Exception) {
                }
            }

            return false
        }

        /**
         * 토큰을 디코딩 한 후 결과를 반환
         * @param token    대상 토큰
         * @return 디코딩 된 결과
         */
        @JvmStatic
        fun decodeParts(token: String): List<String>? {
            return try {
                val disjointParts = token.split("\\.".toRegex())

                val decodedParts: MutableList<String> = ArrayList(disjointParts.size)
                for (part in disjointParts) {
                    // A segment that is not valid URL-safe Base64 throws, which makes the whole
                    // result null rather than a partial list.
                    val decode = Base64.decode(part, Base64.URL_SAFE)
                    decodedParts.add(String(decode, Charset.defaultCharset()))
                }

                decodedParts
            } catch (e: Exception) {
                null
            }
        }
    }
}
