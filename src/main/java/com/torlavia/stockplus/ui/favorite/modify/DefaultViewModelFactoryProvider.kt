/*
 * Supplies the host Activity's default ViewModelProvider.Factory, so ViewModels resolved through
 * it are built by the Activity's factory.
 */
package com.torlavia.stockplus.ui.favorite.modify

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Activity 의 기본 ViewModelProvider.Factory 를 반환.
 */
class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
