/*
 * Returns the default view model factory of the fragment's host activity.
 */
package com.torlavia.stockplus.feature.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Needs the fragment attached, or requireActivity throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
