/*
 * Supplies the host activity's ViewModelStore, so view models made through it are activity-scoped.
 */
package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * External references:
 * - [Fragment.requireActivity]
 * - [ViewModelStoreOwner.getViewModelStore]
 */
public class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore  = viewModelStore()

    /**
     * requireActivity throws IllegalStateException when no activity is attached.
     */
    public fun viewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
