/*
 * Supplies CreationExtras for a view model lookup: the owner's default extras if it has a default
 * factory, otherwise empty extras.
 */
package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProviderLambda(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
  Lambda<CreationExtras>(0), Function0<CreationExtras> {
  /**
   * Always null, so extras() always falls through to the lazy owner.
   */
  private val extrasProducer: (() -> CreationExtras)? = null

  override fun invoke(): CreationExtras = extras()

  fun extras(): CreationExtras {
    // Reading viewModelLazy.value initializes the owner on first call.
    return extrasProducer?.invoke()
        ?: viewModelLazy.value.let { owner ->
          if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
          } else {
            CreationExtras.Empty
          }
        }
  }
}
