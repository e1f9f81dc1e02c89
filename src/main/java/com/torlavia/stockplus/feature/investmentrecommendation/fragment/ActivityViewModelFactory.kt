/*
 * Produces the default ViewModel factory of the fragment's host activity each time it is invoked.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** ViewModel factory = activity defaultViewModelProviderFactory */
private class ActivityViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * The activity is looked up on every call, so a detached fragment makes requireActivity throw.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
