package app

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in user's account profile kept on the device: profession and trader type, invest
 * area and lead account. Reads come from a cache that [refresh] reloads from the stored values.
 */
@Singleton
class UserAccount @Inject constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    private var professionType = ""
    private var traderType = ""
    private var investArea = ""
    private var leadAccount = ""

    init {
        refresh()
    }

    /** Reloads the cached profile from the stored values. */
    fun refresh() {
        professionType = preferences.getString(KEY_PROFESSION_TYPE, null).orEmpty()
        traderType = preferences.getString(KEY_TRADER_TYPE, null).orEmpty()
        investArea = preferences.getString(KEY_INVEST_AREA, null).orEmpty()
        leadAccount = preferences.getString(KEY_LEAD_ACCOUNT, null).orEmpty()
    }

    fun getProfessionType(): String = professionType

    fun getTraderType(): String = traderType

    fun getInvestArea(): String = investArea

    fun setInvestArea(area: String) {
        investArea = area
        preferences.edit().putString(KEY_INVEST_AREA, area).apply()
    }

    /** The securities firm key of the user's lead account; empty when there is none. */
    fun getLeadAccount(): String = leadAccount

    fun setLeadAccount(account: String) {
        leadAccount = account
        preferences.edit().putString(KEY_LEAD_ACCOUNT, account).apply()
    }

    private companion object {
        const val PREFERENCE_NAME = "user_account"
        const val KEY_PROFESSION_TYPE = "profession_type"
        const val KEY_TRADER_TYPE = "trader_type"
        const val KEY_INVEST_AREA = "invest_area"
        const val KEY_LEAD_ACCOUNT = "lead_account"
    }
}
