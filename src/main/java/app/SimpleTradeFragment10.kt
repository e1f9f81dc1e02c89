/*
 * Adapts a provider lambda into a ViewModelStoreOwner supplier by casting whatever it returns, so
 * a null or non-owner result makes the cast throw.
 */
package app

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SimpleTradeFragment10(private val provider: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return viewModelStoreOwner()
    }

    fun viewModelStoreOwner(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
