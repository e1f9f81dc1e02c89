/*
 * Semantics block that marks a composable with Role.Button, so accessibility services treat it as
 * a button; one shared object is enough because it captures no state.
 */
package app

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import kotlin.jvm.internal.Lambda

internal object SimpleTradeFragment315 : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        setRole(receiver)
    }

    fun setRole(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}
