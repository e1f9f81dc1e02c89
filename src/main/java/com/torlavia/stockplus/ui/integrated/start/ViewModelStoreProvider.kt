/*
 * Exposes the hosting activity's ViewModelStore as a function value, so stores resolved through it
 * belong to the activity.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelStore()
    }

    fun viewModelStore(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        return fragment.requireActivity().viewModelStore
    }
}
