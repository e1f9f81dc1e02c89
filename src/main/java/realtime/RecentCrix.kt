/*
 * Builds an immutable snapshot of one crix from a market data protobuf message: its latest trade,
 * price range, volumes, 52-week extremes and market status. Every field is read once, during
 * construction. Numbers are copied as they arrive, date and time codes go through StringConverter,
 * and enum numbers are mapped through EnumProto and then EnumConverter into app types. The
 * frontModelInfo block, or a default instance when it is null, goes to RealtimeBase, which
 * supplies iconSize and streamType. Through Conversion, the snapshot exposes iconSize as its code
 * and tradePrice as its price.
 */
package realtime

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.realtime.data.CrixMarketState
import com.torlavia.stockplus.realtime.data.CrixMarketWarning
import com.torlavia.stockplus.realtime.model.proto.EnumProto
import o.MarketDataProto.MarketDataMessage as RecentCrixProto

class RecentCrix(proto: RecentCrixProto) : RealtimeBase(
    frontModelInfo = proto.frontModelInfo_ ?: FrontModelInfo.defaultInstance()
), Conversion {
    @ProtoField(name = "tradePrice") val tradePrice: Double = proto.tradePrice_

    @ProtoField(name = "openingPrice") val openingPrice: Double = proto.openingPrice_

    @ProtoField(name = "highPrice") val highPrice: Double = proto.highPrice_

    @ProtoField(name = "lowPrice") val lowPrice: Double = proto.lowPrice_

    @ProtoField(name = "accTradeVolume")
    val accTradeVolume: Double = proto.accTradeVolume_

    @ProtoField(name = "accTradeVolume24h")
    val accTradeVolume24h: Double = proto.accTradeVolume24H_

    @ProtoField(name = "accTradePrice")
    val accTradePrice: Double = proto.accTradePrice_

    @ProtoField(name = "accTradePrice24h")
    val accTradePrice24h: Double = proto.accTradePrice24H_

    @ProtoField(name = "tradeDate")
    val tradeDate: String = StringConverter.toDate(data = proto.tradeDate_)

    @ProtoField(name = "tradeTime")
    val tradeTime: String = StringConverter.toTime(data = proto.tradeTime_)

    /**
     * forNumber returns null for a number that the generated enum does not define. Falling back to
     * UNRECOGNIZED keeps construction from failing on such input and leaves its mapping to
     * EnumConverter.
     */
    @ProtoField(name = "askBid")
    val askBid: AskBid = EnumConverter.toAskBid(
        data = EnumProto.AskBid.forNumber(proto.askBid_) ?: EnumProto.AskBid.UNRECOGNIZED
    )

    @ProtoField(name = "tradeVolume")
    val tradeVolume: Double = proto.tradeVolume_

    @ProtoField(name = "tradeTimestamp")
    val tradeTimestamp: Long = proto.tradeTimestamp_

    @ProtoField(name = "prevClosingPrice")
    val prevClosingPrice: Double = proto.prevClosingPrice_

    /**
     * This uses the same null-to-UNRECOGNIZED fallback as askBid.
     */
    @ProtoField(name = "change")
    val change: Change = EnumConverter.toChange(
        data = EnumProto.Change.forNumber(proto.change_) ?: EnumProto.Change.UNRECOGNIZED
    )

    @ProtoField(name = "changePrice")
    val changePrice: Double = proto.changePrice_

    /**
     * The wire value is not a Double, so it is converted here to match the other numeric fields.
     */
    @ProtoField(name = "changeRate")
    val changeRate: Double = proto.changeRate_.toDouble()

    @ProtoField(name = "isTradingSuspended")
    val isTradingSuspended: Boolean = proto.isTradingSuspended_

    @ProtoField(name = "accAskVolume")
    val accAskVolume: Double = proto.accAskVolume_

    @ProtoField(name = "accBidVolume")
    val accBidVolume: Double = proto.accBidVolume_

    @ProtoField(name = "highest52WeekPrice")
    val highest52WeekPrice: Double = proto.highest52WeekPrice_

    @ProtoField(name = "highest52WeekDate")
    val highest52WeekDate: String = StringConverter.toDate(data = proto.highest52WeekDate_)

    @ProtoField(name = "lowest52WeekPrice")
    val lowest52WeekPrice: Double = proto.lowest52WeekPrice_

    @ProtoField(name = "lowest52WeekDate")
    val lowest52WeekDate: String = StringConverter.toDate(data = proto.lowest52WeekDate_)

    @ProtoField(name = "marketState")
    val marketState: CrixMarketState = EnumConverter.toMarketState(
        data = EnumProto.CrixMarketState.forNumber(proto.marketState_) ?: EnumProto.CrixMarketState.UNRECOGNIZED
    )

    @ProtoField(name = "delistingDate")
    val delistingDate: String = StringConverter.toDate(data = proto.delistingDate_)

    @ProtoField(name = "marketWarning")
    val marketWarning: CrixMarketWarning = EnumConverter.toMarketWarning(
        data = EnumProto.CrixMarketWarning.forNumber(proto.marketWarning_) ?: EnumProto.CrixMarketWarning.UNRECOGNIZED
    )

    /**
     * The conversion code is the iconSize held by RealtimeBase, taken from frontModelInfo or from
     * its default instance.
     */
    override val conversionCode: String
        get() = iconSize

    override val conversionPrice: Double
        get() = tradePrice

    /**
     * Shows only a fixed subset of fields. The 24-hour figures, the 52-week data and the ask and
     * bid volumes do not appear.
     */
    override fun toString(): String {
        return "RecentCrix : " +
                "$iconSize $streamType $marketWarning $tradePrice $change $tradeDate $tradeTime $accTradeVolume"
    }
}
