/*
 * Yields CreationExtras from a lazily resolved ViewModelStoreOwner, falling back to
 * CreationExtras.Empty when that owner has no default factory.
 */
package com.torlavia.stockplus.ui.favorite.modify

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/** lazy owner 의 기본 CreationExtras 를 반환, 없으면 Empty. */
class LazyCreationExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    /**
     * extrasProducer is checked first; reading ownerLazy.value resolves the owner on first use.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
