/*
 * Resolves ViewModel creation extras from a lazily obtained owner, with empty extras as the last
 * fallback.
 */
package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLazy(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    // No extras producer is supplied, so the owner's defaults are used.
    private val producer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras = extras()

    /**
     * Reading owner.value forces the lazy; an owner without a default factory yields
     * CreationExtras.Empty.
     */
    fun extras(): CreationExtras = (producer?.invoke()) ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
