package com.torlavia.stockplus.ui.favorite.bottomsheet

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] produced by the given [producer].
 */
class ViewModelStoreOwnerProvider(private val producer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = producer()
}
