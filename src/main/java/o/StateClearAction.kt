/*
 * A callback that resets the owner's state. CertificationHandler uses it when data is present.
 */
package o

import kotlin.jvm.internal.Lambda

internal class StateClearAction(
    private val owner: CertificationOwner
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.resetState()
    }
}
