/*
 * A callback that resets the owner's state. CertificationHandler uses it when data is absent and
 * the flag is off.
 */
package o

import kotlin.jvm.internal.Lambda

internal class StateResetAction(
    private val owner: CertificationOwner
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.resetState()
    }
}
