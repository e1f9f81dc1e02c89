/*
 * Returns the host activity's default ViewModelProvider.Factory, so created view models use the
 * activity's factory.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FavoriteGroupFragment15(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
