/*
 * Supplies a ViewModel factory by reading the hosting activity's default factory when invoked,
 * which throws if the fragment is not attached.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
