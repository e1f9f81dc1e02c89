package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Reading owner.value resolves the lazy owner on first use, so the store comes from whichever
     * owner it yields.
     */
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
