/*
 * Resolves CreationExtras for a ViewModel whose store owner is obtained lazily, trying a producer
 * first and then the owner.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * extrasProducer 가 없으면 owner 의 기본 CreationExtras, owner 가
 * [androidx.lifecycle.HasDefaultViewModelProviderFactory] 가 아니면 Empty 를 사용.
 */
internal class OwnerCreationExtrasProvider(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)? = null

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // A non-null producer result is returned at once; a null result falls through to the owner
        // lookup.
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }
        // The owner is created on the first read of lazy.value.
        val owner = lazy.value
        // Owners lacking default-factory support get CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
    }
}
