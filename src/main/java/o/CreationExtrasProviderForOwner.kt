/*
 * Supplies CreationExtras for a ViewModelStoreOwner that is resolved only when invoked. The
 * owner's default extras are returned when it has a default factory, and CreationExtras.Empty
 * otherwise.
 */
package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderForOwner(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  private val function: (() -> CreationExtras)? = null

  override fun invoke(): CreationExtras {
    val extra = function?.invoke()
    if (extra != null) {
      return extra
    }
    // Reading lazy.value creates the owner on the first call.
    val owner = lazy.value
    val hasDefaultViewModelProviderFactory =
    if (owner is HasDefaultViewModelProviderFactory) owner else null
    if (hasDefaultViewModelProviderFactory != null) {
      return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
    }
    return CreationExtras.Empty
  }
}
