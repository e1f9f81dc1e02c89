/*
 * Supplies the host activity's ViewModelStore; requireActivity throws while the fragment is
 * detached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreFactory(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore{
        return fragment.requireActivity().viewModelStore
    }
}
