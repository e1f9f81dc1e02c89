/*
 * Supplies a ViewModelProvider.Factory when invoked, taking the store owner's default factory if
 * it has one, else the fragment's default factory.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An [kotlin.Function] that returns the default factory used by this delegate.
 */
class DefaultFactoryOfFragmentAlt(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value resolves the owner at the first call rather than at construction, so
        // the owner need not exist yet when this object is built.
        val storeOwner = lazy.value
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
