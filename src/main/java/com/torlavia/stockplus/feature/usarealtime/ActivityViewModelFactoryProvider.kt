/*
 * Returns the host activity's default ViewModel factory; requireActivity throws while the fragment
 * is detached.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
