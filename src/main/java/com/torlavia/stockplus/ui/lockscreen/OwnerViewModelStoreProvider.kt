/*
 * Turns a lazily resolved owner into a no-argument function returning that owner's view model
 * store.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Supplies the view model store of the lazily resolved owner.
 */
internal class OwnerViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>)
    : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerViewModelStore
    }

    /**
     * Read on every call; the first read runs the lazy owner's initializer and later reads reuse
     * the same owner.
     */
    val ownerViewModelStore: ViewModelStore
        get() = lazyOwner.value.viewModelStore
}
