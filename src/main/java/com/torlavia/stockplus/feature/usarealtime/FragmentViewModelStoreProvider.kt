/*
 * Returns the ViewModelStore of a lazily supplied owner, resolving the owner on first call and
 * reusing it after.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
