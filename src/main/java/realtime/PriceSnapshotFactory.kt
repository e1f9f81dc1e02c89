/*
 * Converts three realtime sources (stock ticks, index data and stored snapshot keys) into the
 * shared PriceSnapshot type. All three copy price, volume and amount unchanged, set
 * triggeredByTrade only when streamType is SNAPSHOT, and put code into sid. They differ in two
 * ways. The timestamp comes from parsed date and time fields, a stored value or a choice between
 * them. The regular-hours flag comes from gBoard, from status, or is fixed.
 */
package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.StreamType

/**
 * 종목 실시간 데이터를 PriceSnapshot으로 변환합니다.
 *
 * 미국 종목은 regularHoursStatus가 CONTINUOUS인 경우에도 정규장으로 간주합니다.
 * 거래 시각을 변환할 수 없으면 tradeTimestamp는 0입니다.
 */
internal fun RecentStockData.toPriceSnapshot(exchangeCountry: ExchangeCountry): PriceSnapshot =
    PriceSnapshot(
        tradePrice = tradePrice,
        accTradeVolume = accTradeVolume,
        accTradePrice = accTradePrice,
        tradeTimestamp = toTradeDateTime(tradeDate, tradeTime)?.let { it.epochSeconds * 1000L } ?: 0L,
        isRegularHours = gBoard == GBoard.REGULAR_HOURS ||
            (
                exchangeCountry == ExchangeCountry.USA &&
                    regularHoursStatus == RegularHoursStatus.CONTINUOUS
                ),
        triggeredByTrade = streamType == StreamType.SNAPSHOT,
        sid = code,
    )

/**
 * 지수 데이터를 PriceSnapshot으로 변환합니다.
 *
 * @param useRealtimeTimestamp true면 [IndexData.tradeTimestamp] 사용,
 *        false면 tradeDate/tradeTime 기반 epoch ms
 */
internal fun IndexData.asIndexPriceSnapshot(useRealtimeTimestamp: Boolean): PriceSnapshot =
    PriceSnapshot(
        tradePrice = tradePrice,
        accTradeVolume = accTradeVolume,
        accTradePrice = accTradePrice,
        tradeTimestamp = if (useRealtimeTimestamp) {
            // Passed through unchanged, with no unit conversion, unlike the other branch.
            tradeTimestamp
        } else {
            // The parsed value's epochSeconds is scaled to milliseconds; for example,
            // 1,700,000,000 seconds becomes 1,700,000,000,000. When toTradeDateTime returns null,
            // 0 is used instead.
            toTradeDateTime(tradeDate, tradeTime)?.let { it.epochSeconds * 1000L } ?: 0L
        },
        isRegularHours = regularHoursStatus == RegularHoursStatus.CONTINUOUS,
        triggeredByTrade = streamType == StreamType.SNAPSHOT,
        sid = code,
    )

/**
 * PriceSnapshotKey를 PriceSnapshot으로 변환합니다.
 *
 * isRegularHours는 항상 true로 지정됩니다.
 */
internal fun PriceSnapshotKey.toPriceSnapshot(): PriceSnapshot =
    PriceSnapshot(
        tradePrice = tradePrice,
        accTradeVolume = accTradeVolume,
        accTradePrice = accTradePrice,
        tradeTimestamp = tradeTimestamp,
        isRegularHours = true,
        triggeredByTrade = streamType == StreamType.SNAPSHOT,
        sid = code,
    )
