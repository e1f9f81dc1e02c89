/*
 * Produces CreationExtras for a ViewModel request, preferring a producer and otherwise using the
 * lazily resolved owner's defaults.
 */
package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * This is never assigned, so invoke always falls through to the owner lookup.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras? = extrasProducer?.invoke()
        if (creationExtras == null) {
            // Reading value resolves the lazy owner on first use, and owners without a default
            // factory get CreationExtras.Empty.
            val owner = lazyOwner.value
            creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        return creationExtras
    }
}
