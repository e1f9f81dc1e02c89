/*
 * Encrypts the context's key with BytesCipher, strips padding from the ciphertext bytes, resets
 * the context and returns the result as text; the plain argument is not read.
 */
package o

class ByteArrayStringDecoder : Encoders.KeyedEncoder {
    override fun encode(encryptionContext: EncryptionContext, plain: String): String {
        var strResult: String? = ""

        val key = encryptionContext.key
        val cipher = BytesCipher()

        if (!key.isNullOrEmpty()) {
            strResult = if (key.isNotEmpty()) {
                String(cipher.encrypt(key.toByteArray()).clearPad())
            } else {
                String(cipher.encrypt("".toByteArray().pad()).clearPad())
            }
        }

        // The context is reset only after the key has been encrypted
        encryptionContext.reset()

        // A null or empty key leaves the result empty.
        return strResult ?: ""
    }
}
