package com.torlavia.stockplus.view.fragment.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel creation extras: the extras producer's result if there is one,
 * otherwise the owner's default creation extras, or CreationExtras.Empty.
 */
internal class LazyOwnerExtrasDefaultProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Always null, so callers get the owner's extras or Empty.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) return producedExtras
        // The owner is resolved only after the producer yields nothing.
        val owner = lazy.value
        // Owners without default extras yield CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
