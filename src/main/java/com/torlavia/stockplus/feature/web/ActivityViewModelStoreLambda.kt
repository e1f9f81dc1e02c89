/*
 * Supplies the host activity's ViewModelStore as a zero-argument function, so view models looked
 * up through it are shared with the activity and its other fragments; requireActivity throws while
 * the fragment is detached.
 */
package com.torlavia.stockplus.feature.web

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreLambda(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    public override fun invoke(
    ): ViewModelStore {
        return this.activityViewModelStore()
    }

    public fun activityViewModelStore(
    ): ViewModelStore {
        val viewModelStore: ViewModelStore =
            this.fragment.requireActivity()
                .viewModelStore
        return viewModelStore
    }
}
