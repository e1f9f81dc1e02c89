/*
 * Returns the lazily resolved owner's ViewModelStore. The first call runs the lazy initializer.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke() = owner.value.viewModelStore
}
