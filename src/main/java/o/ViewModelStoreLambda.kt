package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
  Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = viewModelStore()

  /**
   * Reading value here forces the lazy owner to resolve on first call.
   */
  fun viewModelStore(): ViewModelStore {
    return viewModelLazy.value.viewModelStore
  }
}
