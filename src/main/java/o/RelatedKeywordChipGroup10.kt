/*
 * Supplies the CreationExtras used to build a ViewModel, as a callable function object; invoke
 * delegates to creationExtras, so both return the same result.
 */
package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RelatedKeywordChipGroup10(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras = creationExtras()

    private val extrasProducer: (() -> CreationExtras)? = null

    fun creationExtras(): CreationExtras {
        val factoryPromise = extrasProducer
        return if (factoryPromise != null) {
            factoryPromise.invoke()
        } else {
            val owner = ownerLazy.value
            // Reading ownerLazy.value resolves the lazy owner here; an owner without default
            // extras gets CreationExtras.Empty rather than null.
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
