package com.torlavia.stockplus.feature.favorite

import com.torlavia.stockplus.util.upbit.ConversionCurrency
import com.torlavia.stockplus.util.upbit.ConversionFrom
import o.AppContextHolder
import o.SettingPreferences
import org.greenrobot.eventbus.EventBus
import realtime.AppPreferences
import java.math.BigDecimal

abstract class Profit {

  open var currency: ConversionCurrency? = null
  open val isEnabled: Boolean = false

  open var profit: BigDecimal? = null

  /** The current value of the holding(s), in the holding's currency; null until a price is known. */
  open var currentValue: BigDecimal? = null

  /** Whether the figures must be converted into another currency before they are shown. */
  open fun isConversionNeeded(): Boolean = false

  /** Shows the figures in [targetCurrency] from now on. */
  open fun updateConversionCurrency(targetCurrency: ConversionCurrency) {}

  /** Sets the currency the figures are shown in. */
  open fun applyCurrency(currency: ConversionCurrency?) {
    this.currency = currency
  }

  /** Whether dollar holdings are among the figures. */
  open fun hasUsdHoldings(): Boolean = currency == ConversionCurrency.USD

  companion object {

    @JvmField
    val SCALE_DIGITS = 8

    /** The fee rate in percent that the user set for the groups (the firm charge setting). */
    @JvmStatic
    fun fetchRate(): Float {
        return SettingPreferences(AppContextHolder.getContext()!!).getSettingFirmCharge()
    }

    /** The fee rate (percent) of the groups that keep no rate of their own: the firm charge setting. */
    @JvmStatic
    fun getDefaultCommissionRate(): BigDecimal =
        BigDecimal(SettingPreferences(AppContextHolder.getContext()!!).getSettingFirmCharge().toString())

    @JvmStatic
    fun profitRate(): BigDecimal {
      // Turns the percent into a fraction through its printed form, so 2.5 becomes exactly 0.025
      // rather than the float's binary value.
      return BigDecimal((fetchRate() / 100).toString())

    }

    /** The currency [name] names; USD when it names none. */
    @JvmStatic
    fun toConversionCurrency(name: String): ConversionCurrency =
        ConversionCurrency.values().firstOrNull { it.name == name } ?: ConversionCurrency.USD

    /** The sort order stored under the preference [key]; 0 (the default order) when none is stored. */
    @JvmStatic
    fun sortOrderOf(key: String): Int = AppPreferences.getPreferences().getInt(key, 0)

    /** The currency chosen for the profit figures of [key]; [loadCurrency] under the name the average-price sheet calls. */
    @JvmStatic
    fun from(key: ConversionFrom): ConversionCurrency = loadCurrency(key)

    // Falls back to USD when nothing valid is stored for the given source
    @JvmStatic
    fun loadCurrency(key: ConversionFrom): ConversionCurrency {
        return try {
        val currency = ConversionCurrency.valueOf(AppPreferences.getPreferences().getString(key.key, "") ?: "")
      currency
        } catch (e: Exception) {
      ConversionCurrency.USD
    }

    }

    @JvmStatic
    fun saveCurrency(key: ConversionFrom, currency: ConversionCurrency) {
        AppPreferences.getPreferences().edit().putString(key.key, currency.name).apply()
    // apply() updates the in-memory preferences at once, so subscribers calling loadCurrency see
    // the new choice.
    EventBus.getDefault().post(ConversionCurrencyChangedEvent(key))
    }
  }

  class ConversionCurrencyChangedEvent(@JvmField val from: ConversionFrom)

}
