package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An [kotlin.Function] that returns the default [CreationExtras] used by this delegate.
 */
class ExtrasOfFunctionOrLazy(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private val extrasFunction: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Explicit extras take precedence over the owner's defaults
        return extrasFunction?.invoke() ?: run {
            val storeOwner = lazy.value
            // An owner that has a default factory provides its own default extras.
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                // Other owners get Empty rather than null, so callers never receive null extras.
                CreationExtras.Empty
            }
        }
    }
}
