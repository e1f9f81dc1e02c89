/*
 * Two-way string transform; decrypt can fail with padding or block-size errors or return null.
 */
package o

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface TextDelegate {
    fun encrypt(value: String): String

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decrypt(encrypted: String): String?
}
