/*
 * Models one quote row for display. It keeps the raw code, name, price, change rate, change and
 * board count, and builds the display texts once at construction. Equality, hashing and toString
 * use only the six constructor values.
 */
package app

import com.torlavia.stockplus.core.model.quotation.Change
import common.formatDecimal
import common.formatRate

object QuoteList {
     class Item(
      val code: String,
      internal val name: String,
      private val price: Int,
      private val changeRate: Double,
      internal val change: Change,
      private val boardCount: Int
  ) {
    internal val priceText = when (price) {
      // A price of 0 shows as "-" and not as a number.
      0 -> "-"
      else -> price.formatDecimal(0)
    }
    /**
     * Formats the rate to 2 places, per the arguments given here, and appends "%".
     */
    internal val changeRateText = formatRate(changeRate, 2, false) + "%"
    private val boardCountText = boardCount.formatCount()
    override fun toString(): String {
      return "Item(code=$code, name=$name, price=$price, changeRate=$changeRate, change=$change, boardCount=$boardCount)"
    }

    /**
     * Combines the same six fields that equals compares, with the 31 multiplier, so equal items
     * hash alike.
     */
    override fun hashCode(): Int {
      var result = code.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + Integer.hashCode(price)
      result = 31 * result + java.lang.Double.hashCode(changeRate)
      result = 31 * result + change.hashCode()
      result = 31 * result + Integer.hashCode(boardCount)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is QuoteList.Item) return false

      if (code != other.code) return false
      if (name != other.name) return false
      if (price != other.price) return false
      // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
      // Double.hashCode.
      if (java.lang.Double.compare(changeRate, other.changeRate) != 0) return false
      if (change != other.change) return false
      if (boardCount != other.boardCount) return false

      return true
    }
  }
}
