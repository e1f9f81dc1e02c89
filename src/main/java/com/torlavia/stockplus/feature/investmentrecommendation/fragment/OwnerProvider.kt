/*
 * Passes through a ViewModelStoreOwner producer, calling it anew on each invoke.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** ViewModelStoreOwner producer = ownerProducer */
private class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Nothing is cached here, so each call reruns ownerProducer.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
