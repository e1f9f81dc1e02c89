/*
 * Picks the view model factory. It uses the owner's default factory when the owner offers one, and
 * otherwise falls back to the fragment's own default factory.
 */
package com.torlavia.stockplus.ui.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// StockNotificationSettingFragment 내부 by viewModels() 위임의 factoryProducer 람다
class StockNotificationSettingFragmentLambda13(
    private val fragment: Fragment,
    private val lazyOwner: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner once, and later calls reuse it.
        val owner = lazyOwner.value
        // A plain ViewModelStoreOwner without a default factory falls through to the fragment's
        // factory.
        return if (owner is HasDefaultViewModelProviderFactory) {
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else fragment.defaultViewModelProviderFactory
    }
}
