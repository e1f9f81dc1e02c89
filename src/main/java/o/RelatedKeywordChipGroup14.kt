/*
 * Provides a ViewModelProvider.Factory as a callable; invoke forwards to factory, which reads the
 * owner from ownerLazy only when called.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RelatedKeywordChipGroup14(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory()

    fun factory(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // Prefers the owner's default factory, falling back to the fragment's default factory when
        // the owner lacks one or returns null.
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory.run { if (this != null) this else fragment.defaultViewModelProviderFactory }
        } else {
            return fragment.defaultViewModelProviderFactory
        }
    }
}
