package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Shares the activity's store, so view models outlive this fragment.
 */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
