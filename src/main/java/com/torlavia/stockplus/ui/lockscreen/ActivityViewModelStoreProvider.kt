package com.torlavia.stockplus.ui.lockscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the view model store of the activity hosting the fragment.
 */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment)
    : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activityViewModelStore
    }

    /**
     * Resolved on every read, so it throws IllegalStateException if the fragment is not attached
     * to an activity.
     */
    val activityViewModelStore: ViewModelStore
        get() = fragment.requireActivity().viewModelStore
}
