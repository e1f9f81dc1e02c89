package common

import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import javax.inject.Inject

/**
 * Builds the trade data of a balance sync for a securities account. The sync needs a
 * [SyncState], which the tree defines without any constant, so building fails naming itself.
 */
class TradeDataFactory @Inject constructor() {
    fun create(
        country: ExchangeCountry,
        securityFirmKey: String,
        isNightTradeConsent: Boolean,
        accountKey: String,
    ): SimpleTradeData =
        throw UnsupportedOperationException("TradeDataFactory.create: SyncState has no constant")
}
