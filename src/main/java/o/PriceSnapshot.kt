package o

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * NaN marks a value not yet set. Test with isNaN(), because NaN never equals itself.
 */
data class PriceSnapshot(
    var code: String,
    var price: Double = Double.NaN,
    var open: Double =Double.NaN,
    var high: Double = Double.NaN,
    var low: Double = Double.NaN,
    var change: Change = Change.UNKNOWN,
    var close: Double = Double.NaN,
    var changeRate: Double =Double.NaN,
    var volume: Double = Double.NaN,
    var amount: Double = Double.NaN,
    var marketCap: Double = Double.NaN
) {
    /** The previous session's close and the trade count, set from a quote (NaN until then). */
    var prevClose: Double = Double.NaN
    var count: Double = Double.NaN

    /** The favourite lists build a snapshot per row from the row's name; [code] carries it. */
    val name: String
        get() = code

    var tradePrice: Double
        get() = price
        set(value) { price = value }

    var accTradeVolume: Double
        get() = volume
        set(value) { volume = value }

    var accTradePrice: Double
        get() = amount
        set(value) { amount = value }

    var changePrice: Double = Double.NaN
    var profit: Double = Double.NaN
    var profitRate: Double = Double.NaN
    var buyAmount: Double = Double.NaN
}
