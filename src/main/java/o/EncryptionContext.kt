package o

/** The secret a secure input collected: [key] is read once by an encoder, then [reset] clears it. */
interface EncryptionContext {
    val key: String?

    fun reset()
}
