/*
 * Wraps WebPageFragment.refresh for one owner fragment as a no-argument callback.
 */
package o

import kotlin.Unit

internal class RefreshAction(
    private val owner: WebPageFragment
) : () -> Unit {
    override operator fun invoke() = refresh()

    fun refresh(
    ) {
        WebPageFragment.refresh(owner)
    }
}
