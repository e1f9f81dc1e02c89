/*
 * A one-argument semantics block that sets the receiver's designInfoProvider to the Measurer
 * passed in at construction, so that the measurer supplies design info for the node.
 */
package o

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class DesignInfoProviderSemantics(
    private val measurer: Measurer,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
