/*
 * Supplies the hosting activity's default ViewModelProvider.Factory; calling it before the
 * fragment is attached throws IllegalStateException.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

final class MoreFragmentFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
        .defaultViewModelProviderFactory
}
