/*
 * Returns the default ViewModel factory of the activity hosting the fragment, looked up anew on
 * each call.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException while the fragment is detached, so invoke only
     * after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
