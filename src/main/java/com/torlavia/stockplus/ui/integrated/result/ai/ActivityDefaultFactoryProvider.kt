/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is unattached.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
