/*
 * Hands out the host activity's default ViewModel factory for a fragment, as a factory producer.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** ViewModel factory = activity defaultViewModelProviderFactory */
private class ActivityDefaultViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call only
     * while attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
