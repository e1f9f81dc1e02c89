package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An [kotlin.Function] that returns the default [CreationExtras] used by this delegate.
 */
class ExtrasWithNullFunction(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    private val extrasFunction: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Explicit extras take precedence over the owner's defaults
        return extrasFunction?.invoke() ?: run {
            val storeOwner = lazy.value
            // Extras come from the owner only when it has a default factory.
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                // Otherwise Empty is returned, so the result is never null.
                CreationExtras.Empty
            }
        }
    }
}
