/*
 * Supplies the hosting activity's default ViewModel factory, so view models created through it are
 * built by the activity.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DetailProfitActivityFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = getDefaultViewModelProviderFactory()

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * only while it is attached.
     */
    private fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
