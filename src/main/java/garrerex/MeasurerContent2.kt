/*
 * When invoked, it has the Measurer create its design elements and then composes the supplied
 * content, in that order.
 */
package garrerex

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

class MeasurerContent2(
    private val measurer: Measurer,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        measurer.createDesignElements()
        content()
    }
}
