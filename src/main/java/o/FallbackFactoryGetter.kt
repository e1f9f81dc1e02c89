/*
 * Chooses the ViewModel factory for a lazily resolved store owner, falling back to the fragment's
 * own default factory.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FallbackFactoryGetter(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here,
        // which makes the return fall back to the fragment's factory.
        val defaultFactory = (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory

        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
