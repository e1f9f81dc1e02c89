package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Implementation of [viewModelStore] function that uses [Fragment.requireActivity] to get
 * [ViewModelStore]
 */
class ActivityViewModelStoreFunction(
    private val ownerProducer: Fragment
) : Function0<ViewModelStore> {
    override fun invoke() = viewModelStore()

    fun viewModelStore(): ViewModelStore =
        ownerProducer.requireActivity().viewModelStore
}
