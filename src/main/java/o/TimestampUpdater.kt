/*
 * Callback that passes the state and the chosen value to CertificationScreen.dispatchChoice, along
 * with the current millisecond time truncated to an Int.
 */
package o

import androidx.compose.runtime.MutableState

internal class TimestampUpdater(
    private val state: MutableState<CertificationChoice?>
) : (CertificationChoice) -> Unit {
    override fun invoke(value: CertificationChoice) {
        CertificationScreen.dispatchChoice(
            arrayOf<Any?>(state, value), 514939941, -514939940, System.currentTimeMillis().toInt()
        )
    }
}
