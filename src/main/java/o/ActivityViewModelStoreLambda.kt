/*
 * Zero-argument function object that returns the ViewModelStore of the fragment's hosting
 * activity, so ViewModels fetched through it are activity-scoped.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

public class ActivityViewModelStoreLambda(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModelStore()
    }

    public fun viewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
