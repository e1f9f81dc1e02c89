/*
 * Supplies the ViewModelProvider.Factory for a viewModels-style delegate. It prefers the default
 * factory of the lazily resolved store owner and falls back to the fragment's own default factory.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RelatedKeywordChipGroupFactory6(
    internal val this_viewModels: Fragment,
    internal val viewModels_delegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return getFactory()
    }

    fun getFactory(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy, so the owner is produced on the first call.
        val owner: ViewModelStoreOwner = viewModels_delegate.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
            hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        // This is null when the owner does not implement HasDefaultViewModelProviderFactory.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        return this_viewModels.defaultViewModelProviderFactory
    }
}
