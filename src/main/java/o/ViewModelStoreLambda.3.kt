package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Returns the view model store of the lazily resolved owner. */
internal class ViewModelStoreLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Forces the lazy owner, so the producer runs on the first call only.
     */
    override fun invoke() = ownerLazy.value.viewModelStore
}
