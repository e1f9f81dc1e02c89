/*
 * Each call returns the host activity's default view-model factory; requireActivity throws unless
 * the fragment is attached.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
