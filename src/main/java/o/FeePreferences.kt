package o

import javax.inject.Inject
import realtime.AppPreferences

/**
 * The fee (commission rate, in percent) that favourite groups use when they keep no rate of their
 * own, held in the app's preferences; the fee dialog sets it and Profit reads it.
 */
class FeePreferences @Inject constructor() {

    fun setDefaultCommissionRate(rate: Float) {
        AppPreferences.getPreferences().edit().putFloat(KEY_DEFAULT_COMMISSION_RATE, rate).apply()
    }

    fun getDefaultCommissionRate(): Float =
        AppPreferences.getPreferences().getFloat(KEY_DEFAULT_COMMISSION_RATE, 0f)

    companion object {
        const val KEY_DEFAULT_COMMISSION_RATE = "default_commission_rate"
    }
}
