/*
 * Returns the hosting activity's ViewModelStore as a no-argument function, so view models can be
 * shared at activity scope.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the [ViewModelStore] of the activity hosting a `Fragment`.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return createViewModelStore()
    }

    fun createViewModelStore(): ViewModelStore {
        // requireActivity throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
