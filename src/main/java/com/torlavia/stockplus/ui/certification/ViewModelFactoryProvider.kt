package com.torlavia.stockplus.ui.certification

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelFactory를 제공하는 람다 클래스
 * owner가 HasDefaultViewModelProviderFactory를 구현하면 그 factory를 사용하고,
 * 아니면 fragment의 기본 factory를 사용
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * The owner is resolved on each call; if it has no default factory, the fragment's own default
     * factory is used.
     */
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val ownerValue = owner.value
        return (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
