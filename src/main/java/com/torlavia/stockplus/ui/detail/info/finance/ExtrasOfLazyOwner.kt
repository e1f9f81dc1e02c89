/*
 * Resolves creation extras with a three-step fallback: the caller's provider, then the lazily
 * resolved owner's defaults, then empty extras.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [extrasProvider] 의 extras, 없으면 owner 의 기본 extras, 그것도 없으면 [CreationExtras.Empty] 를 반환한다.
 */
private class ExtrasOfLazyOwner(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val extrasProvider: (() -> CreationExtras?)? = null,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProvider?.invoke()?.let { return it }
        // The owner is resolved only when the provider gives nothing.
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        // Owners lacking HasDefaultViewModelProviderFactory get empty extras.
        return CreationExtras.Empty
    }
}
