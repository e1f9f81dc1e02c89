package o

import kotlinx.coroutines.CoroutineScope

/** Decrypts [seedValue] and passes a non-null result to [onResult]. */
internal class SeedDecryptTask(
    private val seedValue: String,
    private val onResult: ((DecryptedSeed) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SeedDecryptor.decrypt(seedValue)?.let { decrypted ->
            onResult?.invoke(decrypted)
        }
    }
}
