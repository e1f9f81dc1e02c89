/*
 * Turns an untyped source into a ViewModelStoreOwner by calling it on each invocation and casting
 * the result.
 */
package com.torlavia.stockplus.ui.markettrend.country

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the [ViewModelStoreOwner] returned by [source].
 */
class ViewModelStoreOwnerSource(private val source: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // A null or non-owner result makes this cast throw.
        return source() as ViewModelStoreOwner
    }
}
