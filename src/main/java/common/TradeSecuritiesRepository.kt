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

    /** The US trade firm's key ("" = none): the account the US real-time screens sync. */
    val accountNumber: String
        get() = settings.getUsaSecuritiesKey()

    fun representativeSecuritiesCode(): String = settings.getUsaSecuritiesKey()
}
