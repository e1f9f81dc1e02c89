/*
 * Resolves CreationExtras from a lazily obtained owner. It tries three sources in turn: the
 * optional producer, then the owner's defaults, then an empty set.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * extras producer が無い場合に owner の defaultViewModelCreationExtras を返し、
 * それも無ければ CreationExtras.Empty を返す lambda。
 */
internal class OwnerCreationExtrasLambda(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private val function: (() -> CreationExtras?)? = null

    /**
     * Reading lazy.value resolves the owner here. An owner lacking
     * HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = function?.invoke()
        ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
