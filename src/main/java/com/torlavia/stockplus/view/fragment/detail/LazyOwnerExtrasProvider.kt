package com.torlavia.stockplus.view.fragment.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel creation extras: the extras producer's result if there is one,
 * otherwise the owner's default creation extras, or CreationExtras.Empty.
 */
internal class LazyOwnerExtrasProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Always null, so the owner's extras or Empty are what get returned.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) return producedExtras
        // The owner is resolved only after the producer yields nothing.
        val owner = lazy.value
        // An owner that is not HasDefaultViewModelProviderFactory gets Empty, not the fragment's
        // extras.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
