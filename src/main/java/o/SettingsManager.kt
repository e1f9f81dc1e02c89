package o

import android.content.SharedPreferences
import java.math.BigDecimal

/**
 * The menu screen's settings (see MenuActivity): the summary, amount, limit and details it shows,
 * kept in the app's shared preferences. Picking a new amount or limit stores it and hands the
 * value to the listener.
 */
object SettingsManager {
    private val preferences: SharedPreferences
        get() = realtime.AppPreferences.preferences()

    @JvmStatic
    fun getSummary(): String? = preferences.getString(KEY_SUMMARY, null)

    @JvmStatic
    fun getAmount(): String? = preferences.getString(KEY_AMOUNT, null)

    @JvmStatic
    fun getLimit(): String? = preferences.getString(KEY_LIMIT, null)

    @JvmStatic
    fun getDetails(): String? = preferences.getString(KEY_DETAILS, null)

    @JvmStatic
    fun setAmount(value: BigDecimal) = preferences.edit().putString(KEY_AMOUNT, value.toPlainString()).apply()

    @JvmStatic
    fun setLimit(value: BigDecimal) = preferences.edit().putString(KEY_LIMIT, value.toPlainString()).apply()

    /**
     * Lets the user pick the amount (starting at [current], or the stored one when null) on
     * [screen]; the value picked is stored and handed to [listener]. The picker is not in the tree.
     */
    @JvmStatic
    fun pickAmount(current: BigDecimal?, screen: String, listener: ValueListener): Unit =
        throw UnsupportedOperationException("o.SettingsManager.pickAmount: the amount picker is not in the tree")

    /** Lets the user pick the limit; the value picked is stored and handed to [listener]. */
    @JvmStatic
    fun pickLimit(listener: ValueListener): Unit =
        throw UnsupportedOperationException("o.SettingsManager.pickLimit: the limit picker is not in the tree")

    /** The hidden keyed calls of the settings; their table is not in the tree. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, salt: Int): Any? =
        throw UnsupportedOperationException("o.SettingsManager.dispatch($key, $keyComplement): method table not in tree")

    private const val KEY_SUMMARY = "menu_summary"
    private const val KEY_AMOUNT = "menu_amount"
    private const val KEY_LIMIT = "menu_limit"
    private const val KEY_DETAILS = "menu_details"
}
