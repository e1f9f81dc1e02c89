package com.torlavia.stockplus.feature.web

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Factory of the owner, falling back to the fragment's default factory.
private fun viewModelProviderFactory(
    fragment: Fragment,
    owner: Lazy<ViewModelStoreOwner>,
): ViewModelProvider.Factory =
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
