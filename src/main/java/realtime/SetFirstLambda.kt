/*
 * Callback that hands each received item to CertificationScreen.setFirst along with its captured
 * state.
 */
package realtime

import androidx.compose.runtime.MutableState

internal class SetFirstLambda(private val state: MutableState<SelectedItem?>) : Function1<SelectedItem, Unit> {
    override fun invoke(it: SelectedItem) { CertificationScreen.setFirst(state, it) }
}
