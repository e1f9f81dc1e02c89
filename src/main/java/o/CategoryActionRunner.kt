/*
 * Runs one view-model call, chosen by the held action, whenever the instance is invoked as a
 * no-argument function.
 */
package o

import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel

internal class CategoryActionRunner(
    private val action: ColorResourcesOverride,
    private val model: SimpleForeignCalculatorViewModel
) : () -> Unit {
    override fun invoke() {
        this.runAction()
    }

    fun runAction() {
        // Any action other than these four goes to isValidPerfMetric with unshareCollision's
        // result, and nothing runs when that result is null.
        when (this.action) {
            ColorResourcesOverride.setRepresentative -> model.getPredefinedCategories()
            ColorResourcesOverride.isCompatVectorFromResourcesEnabled -> model.isCompatVectorFromResourcesEnabled()
            ColorResourcesOverride.OverwritingInputMerger -> model.findIgnoreUnknownProperties()
            ColorResourcesOverride.isValidPerfMetric -> model.TrieNode()
            else -> this.action.unshareCollision()?.let { model.isValidPerfMetric(it) }
        }
    }
}
