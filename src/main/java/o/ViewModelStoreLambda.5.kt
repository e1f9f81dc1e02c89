package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Resolves the owner only when invoked, so the store is read lazily on first use.
 */
class ViewModelStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke() = lazy.value.viewModelStore
}
