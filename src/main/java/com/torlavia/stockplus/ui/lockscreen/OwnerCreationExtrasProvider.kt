/*
 * Turns a lazily resolved view model store owner into a no-argument function that yields creation
 * extras for it.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Supplies the creation extras of the lazily resolved owner, or empty extras.
 */
internal class OwnerCreationExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>)
    : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return ownerCreationExtras
    }

    private val ownerCreationExtras: CreationExtras
        /**
         * Checked in order: a producer if one is set, then the owner's default extras when it
         * implements HasDefaultViewModelProviderFactory, else empty extras; reading
         * lazyOwner.value here resolves the owner on the first call.
         */
        private get() = extrasProducer?.invoke()
            ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty

    private val extrasProducer: Function0<CreationExtras>? = null
}
