package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras producer. extrasProducer 가 없거나 null 을 주면 owner.value 가 HasDefaultViewModelProviderFactory 일 때 그 default extras, 아니면 CreationExtras.Empty.
 */
class TradingTrendsInvestorExtrasProducer(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * Null here makes creationExtras fall through to the owner-based extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = creationExtras()

    /**
     * Resolving owner.value is deferred until extras are requested. Owners without default extras
     * get CreationExtras.Empty rather than null.
     */
    fun creationExtras(): CreationExtras = extrasProducer?.invoke() ?: owner.value.let { o ->
        if (o is HasDefaultViewModelProviderFactory) o.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
