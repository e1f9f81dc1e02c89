package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An [kotlin.Function] that returns the default [CreationExtras] used by this delegate.
 */
class ExtrasOfLazyOwner(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasFunction: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Explicit extras take precedence over the owner's defaults
        return extrasFunction?.invoke() ?: run {
            // The lazy owner is resolved only on this path, when no explicit extras are given.
            val storeOwner = lazy.value
            // Owners without a default factory provide no extras, so Empty is returned instead of
            // null.
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
