/*
 * Supplies the ViewModelStore of the fragment's hosting activity on demand, so view models
 * obtained through it share activity scope; invoke and viewModelStore return the same store.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentViewModelStoreProvider(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return viewModelStore()
    }

    /**
     * Returns the [ViewModelStore] of the activity hosting the fragment.
     */
    fun viewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore
}
