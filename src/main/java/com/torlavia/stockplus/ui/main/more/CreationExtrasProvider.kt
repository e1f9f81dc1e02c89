/*
 * Produces CreationExtras for ViewModel creation. It asks the explicit producer first, then the
 * default extras of the lazily resolved owner. When the owner offers no default factory, it
 * returns CreationExtras.Empty. Reading owner.value runs the lazy initializer on the first call.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke() = extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
