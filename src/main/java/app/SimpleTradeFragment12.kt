/*
 * Chooses the ViewModelProvider.Factory for a fragment's view models: it resolves the lazily
 * created store owner and uses that owner's default factory, falling back to the fragment's own
 * factory.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SimpleTradeFragment12(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factory()
    }

    fun factory(): ViewModelProvider.Factory {
        // Reading value here triggers the lazy, so the owner is created when the factory is first
        // requested.
        val owner = ownerLazy.value
        // Owners that don't provide a default factory, or whose default is null, get the
        // fragment's factory instead.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
