/*
 * Holds one row of a daily trade list: the date, price, change, rate and volume values as display
 * strings, plus a threshold float and the row's candle chart data. It defines equality, hashing
 * and a text form by hand. All three use the same ten fields in constructor order, so two rows
 * built from equal values compare equal and hash alike.
 */
package app

import com.torlavia.stockplus.core.model.quotation.Change

class DetailDailyTradeListItem(
    internal val tradeDate: String,
    val date: String,
    internal val candleTime: String?,
    val tradePrice: String,
    internal val change: Change,
    val changePrice: String,
    val changeRate: String,
    val volume: String,
    val candleThreshold: Float,
    val candleData: CandleChart.CandleData
) {
    companion object {
        @JvmField
        val VIEW_TYPE = CandleChart.CandleData.VIEW_TYPE
    }

    override fun toString(): String {
        val tradeDate = this.tradeDate
        val date = this.date
        val candleTime = this.candleTime
        val tradePrice = this.tradePrice
        val change = this.change
        val changePrice = this.changePrice
        val changeRate = this.changeRate
        val volume = this.volume
        val candleThreshold = this.candleThreshold
        val candleData = this.candleData
        return "DetailDailyTradeListItem(tradeDate=$tradeDate, date=$date, candleTime=$candleTime, tradePrice=$tradePrice, change=$change, changePrice=$changePrice, changeRate=$changeRate, volume=$volume, candleThreshold=$candleThreshold, candleData=$candleData)"
    }

    /**
     * Starts from the hash of tradeDate, then for each later field computes result * 31 +
     * fieldHash, so swapping two field values changes the result; a null candleTime adds 0.
     */
    override fun hashCode(): Int {
        var result = tradeDate.hashCode()
        result = result * 31 + date.hashCode()
        result = result * 31 + (candleTime?.hashCode() ?: 0)
        result = result * 31 + tradePrice.hashCode()
        result = result * 31 + change.hashCode()
        result = result * 31 + changePrice.hashCode()
        result = result * 31 + changeRate.hashCode()
        result = result * 31 + volume.hashCode()
        result = result * 31 + candleThreshold.hashCode()
        result = result * 31 + candleData.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DetailDailyTradeListItem) {
            return false
        }
        if (tradeDate != other.tradeDate) {
            return false
        }
        if (date != other.date) {
            return false
        }
        if (candleTime != other.candleTime) {
            return false
        }
        if (tradePrice != other.tradePrice) {
            return false
        }
        if (change != other.change) {
            return false
        }
        if (changePrice != other.changePrice) {
            return false
        }
        if (changeRate != other.changeRate) {
            return false
        }
        if (volume != other.volume) {
            return false
        }
        // Comparing the float with compareTo rather than == makes NaN equal to NaN and 0.0f differ
        // from -0.0f, which keeps equals consistent with the bit-based Float hash used in
        // hashCode.
        if (candleThreshold.compareTo(other.candleThreshold) != 0) {
            return false
        }
        return candleData == other.candleData
    }

}
