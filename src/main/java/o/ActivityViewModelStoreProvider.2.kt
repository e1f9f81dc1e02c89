package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = store()

    /**
     * Activity store, so view models are shared with other fragments of that activity.
     */
    fun store(): ViewModelStore = fragment.requireActivity().viewModelStore
}
