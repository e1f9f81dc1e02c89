package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelStore()

    /**
     * Uses the activity's store, so view models are shared across the activity's fragments and
     * outlive this fragment.
     */
    fun viewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore
}
