/*
 * A zero-argument callback that asks the owner to refresh its state.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ControllerRefresher(
    private val owner: CertificationOwner
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.refreshState()
    }
}
