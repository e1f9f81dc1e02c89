/*
 * Returns the host activity's default ViewModel factory on each call; invoking before the fragment
 * attaches throws from requireActivity.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
