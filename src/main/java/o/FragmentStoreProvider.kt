/*
 * Returns the host activity's ViewModelStore, so view models are scoped to the activity.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
