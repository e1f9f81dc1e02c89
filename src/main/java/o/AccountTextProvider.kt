package o

import common.TradeSecuritiesSettings
import javax.inject.Inject

/**
 * The trade firm chosen for each country's account, as the simple trade launcher reads it
 * ("" = no firm chosen for that country).
 */
class AccountTextProvider @Inject constructor(
    private val settings: TradeSecuritiesSettings,
) {
    fun korea(): String = settings.getKoreaSecuritiesKey()

    fun usa(): String = settings.getUsaSecuritiesKey()
}
