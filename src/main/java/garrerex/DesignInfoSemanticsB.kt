/*
 * Applied to a semantics receiver, it sets designInfoProvider to the held Measurer, so that node
 * reports it as its design info source.
 */
package garrerex

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemanticsB(private val measurer: Measurer) :
    (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
