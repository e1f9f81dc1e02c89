package realtime

import com.torlavia.stockplus.core.model.asset.SecurityFirmInfo
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel
import common.AppIronRepository
import common.TradeDataFactory
import javax.inject.Inject

/**
 * Starts the balance sync of a firm-linked holding on the detail profit tab: a securities account
 * gets the account's trade data with the app-iron result code (as the favourite group page builds
 * it), a simulated account its firm key; an Upbit-linked holding has no balance sync.
 */
class StockHoldingRepository @Inject constructor(
    private val tradeDataFactory: TradeDataFactory,
    private val appIronRepository: AppIronRepository,
) {
    fun syncBalance(
        securityFirm: SecurityFirmInfo,
        exchangeCountry: ExchangeCountry,
        accountKey: String,
    ): DetailProfitViewModel.SyncEvent? = when (securityFirm.type) {
        SecurityFirmInfo.Type.Holding -> DetailProfitViewModel.SyncEvent.SyncBalanceAccount(
            tradeDataFactory.create(exchangeCountry, securityFirm.key, false, accountKey),
            appIronRepository.resultCode.value
        )
        SecurityFirmInfo.Type.Simulated -> DetailProfitViewModel.SyncEvent.SyncBalanceSimulatedAccount(securityFirm.key)
        SecurityFirmInfo.Type.Upbit -> null
    }
}
