/*
 * Calls ownerProducer on every invocation and caches nothing itself.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProviderLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
