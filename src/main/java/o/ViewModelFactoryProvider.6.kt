package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = lazy.value
    val defaultViewModelProviderFactory =
    if (owner is HasDefaultViewModelProviderFactory) owner else null
    if (defaultViewModelProviderFactory != null) {
      val flag = defaultViewModelProviderFactory.defaultViewModelProviderFactory
      if (flag != null) {
        return flag
      }
    }
    return fragment.defaultViewModelProviderFactory
  }
}
