/*
 * Callback that hands each chosen value and its state to CertificationScreen.applyChoice.
 */
package o

import androidx.compose.runtime.MutableState

internal class StateUpdater(
    private val state: MutableState<CertificationChoice?>
) : (CertificationChoice) -> Unit {
    override fun invoke(value: CertificationChoice) {
        CertificationScreen.applyChoice(state, value)
    }
}
