package common

import javax.inject.Inject
import javax.inject.Singleton

/** Whether a trade securities firm is linked, and which one. */
@Singleton
class TradeSecuritiesRepository @Inject constructor(
    private val settings: TradeSecuritiesSettings,
) {
    fun getSecuritiesId(): String = settings.koreaTradeSecuritiesKey()

    fun isSecuritiesEnabled(): Boolean = getSecuritiesId().isNotEmpty()

    /** A firm counts as connected when it is the linked trade firm. */
    fun isConnected(securityFirmKey: String?): Boolean =
        !securityFirmKey.isNullOrEmpty() && securityFirmKey == getSecuritiesId()

    fun statusMessage(): String = settings.statusMessage()

    /** Whether the firm of [securityFirmKey] is a simulated-investment firm (its holdings are not synced). */
    fun isSimulated(securityFirmKey: String?): Boolean = settings.isSimulatedSecurities(securityFirmKey)

    /**
     * The tags an asset is logged with: index or stock with its exchange country and, when it can
     * be traded and a firm is linked, that firm's id; joined by commas.
     */
    fun describe(asset: StockAsset, tradable: Boolean): String =
        listOfNotNull(
            if (asset.isIndex) "지수" else "주식",
            asset.exchangeCountry().name,
            getSecuritiesId().takeIf { tradable && it.isNotEmpty() },
        ).joinToString(",")

    /** The US trade firm's key ("" = none): the account the US real-time screens sync. */
    val accountNumber: String
        get() = settings.getUsaSecuritiesKey()

    fun representativeSecuritiesCode(): String = settings.getUsaSecuritiesKey()
}
