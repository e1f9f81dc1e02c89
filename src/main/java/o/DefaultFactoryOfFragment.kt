/*
 * Supplies a ViewModelProvider.Factory on demand, preferring the lazily resolved store owner's
 * default factory and falling back to the fragment's own.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An [kotlin.Function] that returns the default factory used by this delegate.
 */
class DefaultFactoryOfFragment(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = lazy.value
        // An owner that doesn't implement HasDefaultViewModelProviderFactory gives null from the
        // safe cast, so the fragment's factory is returned instead.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
