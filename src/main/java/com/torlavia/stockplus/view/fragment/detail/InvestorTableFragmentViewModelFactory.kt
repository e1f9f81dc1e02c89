/*
 * Supplies the hosting activity's default ViewModelProvider factory on demand, so view models
 * looked up through it are built the way the activity builds its own.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class InvestorTableFragmentViewModelFactory constructor(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return factory()
    }

    public fun factory(): ViewModelProvider.Factory {
        // This is read on every call rather than cached, and requireActivity throws if the
        // fragment is not yet attached.
        val defaultViewModelProviderFactory =
            fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }

}
