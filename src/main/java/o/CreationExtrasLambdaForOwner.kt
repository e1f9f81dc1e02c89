/*
 * Produces CreationExtras for a view model request. It checks the lazily resolved owner for
 * default extras and falls back to CreationExtras.Empty.
 */
package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Uses the owner's default creation extras, or empty extras. */
internal class CreationExtrasLambdaForOwner(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val stub: kotlin.jvm.functions.Function0<CreationExtras>? = null
    override fun invoke(): CreationExtras = stub?.invoke() ?: run {
        // The first access to value creates the owner, and every later invocation gets the cached
        // instance.
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
          owner.defaultViewModelCreationExtras
        } else {
          CreationExtras.Empty
        }
    }
}
