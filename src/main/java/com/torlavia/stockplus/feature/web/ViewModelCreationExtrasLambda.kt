package com.torlavia.stockplus.feature.web

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Creation extras of the owner, or empty extras when the owner has no default factory.
private fun creationExtras(owner: Lazy<ViewModelStoreOwner>): CreationExtras =
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
