/*
 * Sets the time zone and offset a chart uses to split days, both for daily bars and for minute
 * bars, choosing them from the asset's kind. Every branch writes all four ChartTimeSetting fields,
 * so nothing set by an earlier call survives. applyAsset handles crypto assets itself and sends
 * every other asset, including a null one, to the Seoul fallback of applyDateChangeTimeZone.
 */
package o

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.asset.Asset
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.AssetMaster
import fcl.garnetec.setting.ChartTimeSetting
import java.time.LocalTime as TimeOfDay
import java.time.format.DateTimeFormatter as TimeFormatter
import java.util.TimeZone

object DateChangeTimeZones {

    @JvmStatic
    fun applyDateChangeTimeZone(
        chartTimeSetting: ChartTimeSetting,
        crix: AssetMaster?,
        forIntraday: Boolean
    ) {
        when {
            crix is CrixMaster -> {
                chartTimeSetting.dateChangeTimeZone = TimeZone.getTimeZone("UTC")
                chartTimeSetting.dateChangeTimeOffset = 0L
                // Minute bars use UTC only when forIntraday is set; otherwise they split at Seoul
                // midnight.
                chartTimeSetting.dateChangeTimeZoneForMinute =
                    if (forIntraday) TimeZone.getTimeZone("UTC") else TimeZone.getTimeZone(
                        "Asia/Seoul"
                    )
                chartTimeSetting.dateChangeTimeOffsetForMinute = 0L
            }
            // Only an ExchangeMaster that carries dateChangeInfo gets exchange-specific settings;
            // one without it falls through to the Seoul default.
            crix is ExchangeMaster && crix.dateChangeInfo != null -> {
                val dateChangeInfo = crix.dateChangeInfo
                // The time must be six digits in HHmmss form, or parse throws
                // DateTimeParseException.
                val dateChangeTime = TimeOfDay.parse(dateChangeInfo.dateChangeTime, TimeFormatter.ofPattern("HHmmss"))
                chartTimeSetting.dateChangeTimeZone = TimeZone.getTimeZone(dateChangeInfo.timeZoneId)
                // Example: a date change at "180000" gives hour 18, so the offset is (24 - 18) *
                // 3,600,000 = 21,600,000 ms. Korean exchanges always get 0.
                chartTimeSetting.dateChangeTimeOffset = if (crix.exchangeCountry() == ExchangeCountry.KOREA) {
                    0L
                } else {
                    // Hours left in the day after the exchange's date change time, in milliseconds
                    val hour = dateChangeTime.hour
                    (24 - hour) * 60 * 60 * 1000L
                }
                chartTimeSetting.dateChangeTimeZoneForMinute = TimeZone.getTimeZone(dateChangeInfo.timeZoneId)
                // Minute bars reuse the daily offset only when forIntraday is set; otherwise they
                // get 0 in the same zone.
                chartTimeSetting.dateChangeTimeOffsetForMinute = if (forIntraday) chartTimeSetting.dateChangeTimeOffset else 0
            }
            else -> {
                chartTimeSetting.dateChangeTimeZone = TimeZone.getTimeZone("Asia/Seoul")
                chartTimeSetting.dateChangeTimeOffset = 0L
                chartTimeSetting.dateChangeTimeZoneForMinute = TimeZone.getTimeZone("Asia/Seoul")
                chartTimeSetting.dateChangeTimeOffsetForMinute = 0L
            }
        }
    }

    /**
     * The same choice for an [Asset] value, which carries only its type and code: crypto assets
     * (Crix, Cryptocurrency) split days at UTC midnight like a [CrixMaster]; every other asset,
     * having no exchange date change info here, falls back to Seoul midnight.
     */
    @JvmStatic
    fun applyAsset(
        chartTimeSetting: ChartTimeSetting,
        asset: Asset?,
        forIntraday: Boolean
    ) {
        // A null asset gives a null type here, which lands in the else branch.
        when (asset?.assetType) {
            AssetType.Crix, AssetType.Cryptocurrency -> {
                chartTimeSetting.dateChangeTimeZone = TimeZone.getTimeZone("UTC")
                chartTimeSetting.dateChangeTimeOffset = 0L
                chartTimeSetting.dateChangeTimeZoneForMinute =
                    if (forIntraday) TimeZone.getTimeZone("UTC") else TimeZone.getTimeZone("Asia/Seoul")
                chartTimeSetting.dateChangeTimeOffsetForMinute = 0L
            }
            else -> applyDateChangeTimeZone(chartTimeSetting, null, forIntraday)
        }
    }
}
