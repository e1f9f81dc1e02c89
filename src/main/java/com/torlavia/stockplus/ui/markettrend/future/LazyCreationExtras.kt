/*
 * Builds CreationExtras for ViewModel creation by trying, in order, the extrasProducer field, then
 * the owner's default extras when it implements HasDefaultViewModelProviderFactory, and finally
 * CreationExtras.Empty. Reading lazy.value resolves the owner on the first call.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyCreationExtras(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: lazy.value.takeIf { it is HasDefaultViewModelProviderFactory }
                ?.let { (it as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
    }
}
