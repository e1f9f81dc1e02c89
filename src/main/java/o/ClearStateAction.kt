/*
 * Wraps WebPageFragment.clearState for one owner fragment as a no-argument callback.
 */
package o

import kotlin.Unit

internal class ClearStateAction(
    private val owner: WebPageFragment
) : () -> Unit {
    override operator fun invoke() = clearState()

    fun clearState(
    ) {
        WebPageFragment.clearState(owner)
    }
}
