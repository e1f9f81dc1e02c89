/*
 * Wraps an untyped producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException on any other result.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val producer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
