/*
 * Chooses the ViewModel factory for a lazily resolved owner.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * owner 의 기본 factory 를 쓰고, 없으면 fragment 의 기본 factory 를 사용.
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = lazy.value
        // Owners implementing HasDefaultViewModelProviderFactory, such as fragments and
        // activities, supply their own factory; any other owner falls back to the given fragment's
        // default factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
