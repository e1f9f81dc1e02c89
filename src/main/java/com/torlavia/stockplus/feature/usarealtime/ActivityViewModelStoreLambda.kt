/*
 * Supplies the host activity's ViewModelStore, so ViewModels kept there are tied to the activity
 * rather than the fragment.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity の viewModelStore を返す lambda。
 */
internal class ActivityViewModelStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
