/*
 * Supplies SecuritySupport's hash of the request body as the hash value; the header argument is
 * ignored, and a null hash throws through the non-null assertion.
 */
package o

import com.security.plus.support.SecuritySupport

class HashValueProvider internal constructor() : SecurityConfig.HashProvider {

    override fun computeHash(request: RequestInfo, header: String): String {
        val keyHash = SecuritySupport.getHashValueAlg(request.getBody())
        request.getUrl()
        return keyHash!!
    }
}
