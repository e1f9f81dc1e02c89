/*
 * Exposes finishing the owner fragment's host activity as a callback; requireActivity throws when
 * the fragment is detached.
 */
package o

import kotlin.Unit

internal class FinishActivityAction(
    private val owner: WebPageFragment
) : () -> Unit {
    override operator fun invoke() = finishActivity()

    fun finishActivity(
    ) {
        owner.requireActivity().finish()
    }
}
