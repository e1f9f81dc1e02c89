/*
 * Returns the default view model factory of the fragment's host activity as a zero-argument
 * function, looked up again on every call.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 프래그먼트의 부모액티비티의 기본 [ViewModelProvider.Factory] 를 가져온다.
 */
class ActivityViewModelFactoryGetterForFragment(
    private val fragment: Fragment,
):  Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activityViewModelFactory()
    }

    fun activityViewModelFactory(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity, so call this only
        // while it is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
