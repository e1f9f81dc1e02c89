/*
 * Returns, when invoked, the lazily resolved store owner's default ViewModelProvider.Factory, or
 * the fragment's default factory when the owner offers none.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An [kotlin.Function] that returns the default factory used by this delegate.
 */
class FactoryOfFragmentWithLazy(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = lazy.value
        // The safe cast turns an owner without HasDefaultViewModelProviderFactory into null, so
        // the Elvis fallback takes the fragment's factory.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
