/*
 * Gives the host activity's default view model factory on each call; requireActivity throws if the
 * fragment is not attached.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityProviderFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
