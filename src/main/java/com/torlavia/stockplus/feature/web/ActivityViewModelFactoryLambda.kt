/*
 * Supplies the host activity's default ViewModel factory as a zero-argument function, so the view
 * models it creates are scoped to the activity rather than the fragment.
 */
package com.torlavia.stockplus.feature.web

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryLambda(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(
    ): ViewModelProvider.Factory {
        return this.activityViewModelFactory()
    }

    public fun activityViewModelFactory(
    ): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is detached, so call this only while it is
        // attached.
        val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            this.fragment.requireActivity()
                .defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
