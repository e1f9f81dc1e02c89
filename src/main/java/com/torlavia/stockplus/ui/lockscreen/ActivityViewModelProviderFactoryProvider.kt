/*
 * Wraps a fragment as a no-argument function that returns its hosting activity's default view
 * model factory.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment)
    : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activityViewModelProviderFactory()
    }

    /**
     * Looked up on every call rather than stored, so it must only run while the fragment is
     * attached, or requireActivity throws.
     */
    fun activityViewModelProviderFactory(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
