/*
 * Hands out the hosting activity's view-model store, so view models obtained through it live in
 * the activity's store rather than the fragment's own.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AuthFragmentViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    
    override fun invoke(): ViewModelStore {
        return viewModelStore()
    }

    private fun viewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
