/*
 * Semantics lambda object: applying it to a receiver sets that receiver's designInfoProvider to
 * the held Measurer and does nothing else.
 */
package o

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class MetricScreenDesignInfo(val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
