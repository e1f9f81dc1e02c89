/*
 * Asks the owner's controller to refresh the default trade target, passing true.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SimpleTradeRefreshAction(
    private val owner: CertificationOwner
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.controller.refresh(TradeTarget.DEFAULT, true)
    }
}
