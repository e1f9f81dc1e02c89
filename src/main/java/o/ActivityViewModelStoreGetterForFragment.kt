/*
 * Returns the host activity's view model store as a zero-argument function; invoke only delegates
 * to activityViewModelStore.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 프래그먼트의 부모 액티비티의 [ViewModelStore] 를 가져온다.
 */
class ActivityViewModelStoreGetterForFragment(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activityViewModelStore()
    }

    fun activityViewModelStore(): ViewModelStore {
        // Throws through requireActivity when the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
