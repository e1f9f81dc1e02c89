/*
 * Composable wrapper whose invoke asks the Measurer to create design elements, then emits the
 * content.
 */
package o

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.Measurer

class MetricLayoutDesignElements(
    val measurer: Measurer,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        measurer.createDesignElements()
        content()
    }
}
