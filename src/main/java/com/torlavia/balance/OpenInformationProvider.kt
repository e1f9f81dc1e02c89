/*
 * Supplies a new BalanceSyncComponent each time it is invoked as a no-argument function.
 */
package com.torlavia.balance

import common.BalanceSyncComponent

internal object OpenInformationProvider : Function0<BalanceSyncComponent> {
    override fun invoke() = create()

    fun create() = BalanceSyncComponent()
}
