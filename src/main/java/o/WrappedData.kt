/*
 * Holds one quote snapshot: price, OHLC, previous close, volume, change rate and direction, trade
 * amount, market cap and an optional alarm. Price, previous close, volume, trade amount and market
 * cap default to NaN, while open, high, low, close and change rate default to 0.0, so an unset
 * value reads differently between the two groups.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.util.MarketAlarm

data class WrappedData(
    // 현재가
    val price: Double = Double.NaN,
    // 시가
    internal val openPrice: Double = 0.0,
    // 고가
    internal val highPrice: Double = 0.0,
    // 저가
    internal val lowPrice: Double = 0.0,
    // 종가
    internal val closePrice: Double = 0.0,
    // 전일 종가
    internal val prevClosePrice: Double = Double.NaN,
    // 거래량
    val volume: Double = Double.NaN,
    // 등락율
    val changeRate: Double = 0.0,
    // 전일 대비 변화
    val change: Change = Change.UNKNOWN,
    // 거래 대금
    val tradeAmount: Double = Double.NaN,
    // 시가총액
    val marketCap: Double = Double.NaN,
    // 특이 사항
    internal val marketAlarm: MarketAlarm? = null,
) {
    /**
     * The labels are not the property names, so read log output by position: the first value is
     * price and the last is marketAlarm.
     */
    override fun toString(): String {
        return "WrapperDataSourceWhenMappings(setIosMarketParams=$price" +
            ", UserApiClientshippingAddresses1=$openPrice" +
            ", UserApiClientshippingAddresses2=$highPrice" +
            ", setIconSize=$lowPrice" +
            ", updateCustomInfoIndex=$closePrice" +
            ", ChannelKtcollect1=$prevClosePrice" +
            ", ProtoBufTypeBuilder=$volume" +
            ", findIgnoreUnknownProperties=$changeRate" +
            ", isCompatVectorFromResourcesEnabled=$change" +
            ", BuiltInFictitiousFunctionClassFactory=$tradeAmount" +
            ", isValidPerfMetric=$marketCap" +
            ", unshareCollision=$marketAlarm)"
    }
}
