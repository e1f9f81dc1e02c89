/*
 * Callback that hands each received item to CertificationScreen.setSecond along with its captured
 * state.
 */
package realtime

import androidx.compose.runtime.MutableState

internal class SetSecondLambda(private val state: MutableState<SelectedItem?>) : Function1<SelectedItem, Unit> {
    override fun invoke(it: SelectedItem) { CertificationScreen.setSecond(state, it) }
}
