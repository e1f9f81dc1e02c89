package common

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The securities firms chosen for trading: the Korean trade firm and the simulated investment one ("" = none). */
@Singleton
class TradeSecuritiesSettings @Inject constructor(
    context: Context,
) {
    private val prefs = context.getSharedPreferences("trade_securities", Context.MODE_PRIVATE)

    fun koreaTradeSecuritiesKey(): String = prefs.getString("korea_trade_securities_key", null) ?: ""

    fun simulatedInvestmentKey(): String = prefs.getString("simulated_investment_key", null) ?: ""

    /** The firm's notice (e.g. maintenance) shown beside its trade entry; "" when there is none. */
    fun statusMessage(): String = prefs.getString("status_message", null) ?: ""
}
