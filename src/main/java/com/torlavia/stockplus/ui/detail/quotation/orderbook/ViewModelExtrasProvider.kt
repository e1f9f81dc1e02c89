/*
 * Returns a provider that reads the lazy owner only when called and gives its default creation
 * extras, or CreationExtras.Empty if the owner has no default factory.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun ViewModelExtrasProvider(owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    return {
        (owner.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty)
    }
}
