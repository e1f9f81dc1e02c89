/*
 * Reads the context's key, resets the context, and returns whatever MelroNexKSI.CoEncPlnTo64
 * writes into a fresh StringBuffer for that key; plain is not read.
 */
package o

import com.melronex.MelroNexKSI

class MelroNexBase64Encoder : Encoders.Base64Encoder {
    override fun encode(e2eEncryptionContext: EncryptionContext, plain: String): String {
        val keys = e2eEncryptionContext.key
        e2eEncryptionContext.reset()

        val sbBase64Text = StringBuffer()

        MelroNexKSI.CoEncPlnTo64(keys, sbBase64Text)
        return sbBase64Text.toString()
    }

}
