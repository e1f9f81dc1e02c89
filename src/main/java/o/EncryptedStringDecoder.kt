/*
 * Suspending callback that loads from the host's repository, dismisses the host's dialog if it is
 * showing, then passes the result, possibly null, to the host's handler.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class EncryptedStringDecoder(private val host: SdkHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = host.stockPlusRepository
        val result: LoadResult? = repository.load()
        // Dismissal waits until load returns, so the dialog stays up for the whole suspended load.
        if (SdkHost.getDialog(host)?.isShowing() == true) {
            SdkHost.getDialog(host)?.dismiss()
        }

        if (result != null) {
            SdkHost.handleLoadResult(host, result)
        } else {
            SdkHost.handleLoadResult(host, null)
        }
    }
}
