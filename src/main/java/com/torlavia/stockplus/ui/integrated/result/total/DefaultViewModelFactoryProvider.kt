/*
 * Returns the host activity's default ViewModel factory on each call; calling it before the
 * fragment is attached throws.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
