/*
 * Returns the host activity's default ViewModelProvider.Factory, so activity-scoped view models
 * are built the way the activity builds them.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
