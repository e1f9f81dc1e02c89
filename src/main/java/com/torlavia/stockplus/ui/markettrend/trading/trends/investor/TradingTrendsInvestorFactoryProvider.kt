/*
 * Supplies a ViewModel factory on demand: it resolves the lazy owner, uses that owner's default
 * factory when it has one, and otherwise falls back to the fragment's default factory.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory provider — owner 가 HasDefaultViewModelProviderFactory 면 owner factory, 아니면 Fragment defaultViewModelProviderFactory.
 */
class TradingTrendsInvestorFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * The first call forces the lazy owner, and an owner without a default factory maps to null so
     * the elvis picks the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory = owner.value.let { o ->
        if (o is HasDefaultViewModelProviderFactory) o.defaultViewModelProviderFactory else null
    } ?: fragment.defaultViewModelProviderFactory
}
