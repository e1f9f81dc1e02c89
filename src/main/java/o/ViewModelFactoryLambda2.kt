/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner and resolves the owner again on
 * each invocation.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Uses the owner's default view model factory, falling back to the fragment's. */
internal class ViewModelFactoryLambda2(private val hostFragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value forces the lazy owner, and only the first call runs its producer.
        val owner = ownerLazy.value
        // The as? cast yields null for owners lacking a default factory, so the elvis falls back
        // to the host fragment's factory.
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelProviderFactory ?: hostFragment.defaultViewModelProviderFactory
    }
}
