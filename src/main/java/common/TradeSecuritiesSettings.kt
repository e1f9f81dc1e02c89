package common

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The securities firms chosen for trading: the Korean trade firm and the simulated investment one ("" = none), as SettingPreferences keeps them. */
@Singleton
class TradeSecuritiesSettings @Inject constructor(
    context: Context,
) {
    private val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun koreaTradeSecuritiesKey(): String = prefs.getString("last_securities_firms_key", null) ?: ""

    fun simulatedInvestmentKey(): String = prefs.getString("last_simulated_invest_key", null) ?: ""

    /** The firm's notice (e.g. maintenance) shown beside its trade entry; "" when there is none. */
    fun statusMessage(): String = prefs.getString("status_message", null) ?: ""

    /** The Korean trade firm's key, under the name the trade launcher reads. */
    fun getKoreaSecuritiesKey(): String = koreaTradeSecuritiesKey()

    /** The simulated investment firm's key, under the name the trade launcher reads. */
    fun getSimulatedSecuritiesKey(): String = simulatedInvestmentKey()

    /** The US trade firm's key ("" = none). */
    fun getUsaSecuritiesKey(): String = prefs.getString("last_usa_key", null) ?: ""

    /** The simulated investment firm used when none was chosen ("" = none). */
    fun getDefaultSimulatedSecuritiesKey(): String =
        prefs.getString("default_simulated_investment_key", null) ?: ""

    /** Whether the key is the chosen or the default simulated investment firm. */
    fun isSimulatedSecurities(key: String?): Boolean =
        !key.isNullOrEmpty() && (key == getSimulatedSecuritiesKey() || key == getDefaultSimulatedSecuritiesKey())

    /** The id the firm's trade app knows this service under ("" = none stored for the firm). */
    fun getServiceId(key: String?): String =
        if (key.isNullOrEmpty()) "" else prefs.getString("service_id_$key", null) ?: ""

    fun saveKorea(key: String) = prefs.edit().putString("last_securities_firms_key", key).apply()

    fun saveUsa(key: String) = prefs.edit().putString("last_usa_key", key).apply()

    fun saveSimulated(key: String) = prefs.edit().putString("last_simulated_invest_key", key).apply()

    /** The simulated investment firm's key as stored now. */
    fun currentSimulated(): String = simulatedInvestmentKey()

    /** A chosen key as it is kept: "" (none) is kept as null. */
    fun toStoredValue(key: String): String? = key.ifEmpty { null }
}
