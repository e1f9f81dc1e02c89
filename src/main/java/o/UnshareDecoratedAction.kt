/*
 * Callback that, when invoked, calls unshare on the fragment's decoration.
 */
package o

import kotlin.jvm.functions.Function0

internal class UnshareDecoratedAction(
    private val fragment: TradeFragment
) : Function0<Unit> {
    override operator fun invoke() = unshare()

    fun unshare() {
        fragment.decoration().unshare()
    }
}
