/*
 * Supplies the host activity's default ViewModelProvider.Factory, so activity-scoped ViewModels
 * are built with the activity's factory.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Activity の defaultViewModelProviderFactory を返す lambda。
 */
internal class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws if this is invoked while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
