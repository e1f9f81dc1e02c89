/*
 * Casts whatever the wrapped lambda returns to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProvider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
