/*
 * A callback that calls the owner's clearMarket.
 */
package o

import kotlin.jvm.internal.Lambda

internal class IosMarketResetAction(
    private val owner: CertificationOwner
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.clearMarket()
    }
}
