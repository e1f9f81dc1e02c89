/*
 * Holds the arguments of one MarketParamsContent call, including the row index, and replays them
 * when invoked, with the lowest changed bit set.
 */
package o

import androidx.compose.runtime.Composable
import o.updateChangedFlags

internal class MarketParamsContentLambda(
    private val factory: TypeCollectorArguments.Argument,
    private val onA: () -> Unit,
    private val onB: () -> Unit,
    private val changed: Int,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        MarketParamsContent(factory, onA, onB, updateChangedFlags(changed or 1), index)
    }
}
