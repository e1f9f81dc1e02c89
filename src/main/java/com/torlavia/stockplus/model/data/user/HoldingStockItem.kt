/*
 * Wraps one holding record and derives display text, dates and profit figures from it.
 * fromInvestment builds it from an Investment, and the caller then sets tradePrice and isETForETN.
 * Those two values drive profitRate and profitPrice and choose the commission and tax rates, while
 * the finished-position figures use only the stored buy and sale amounts. totalProfitRate sums a
 * list of items with the same fee rounding. Dates are parsed from text on each read, and an
 * unparsable value gives an empty string or zero days instead of an exception.
 */
package com.torlavia.stockplus.model.data.user

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.league.Investment
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate as CalendarDate
import o.DateFormatter
import java.time.LocalDateTime as DateTime
import java.time.Duration as Interval
import java.time.ZonedDateTime as ParsedDate
import common.StockTaxPolicy
import java.time.LocalTime as TimeOfDay

data class HoldingStockItem(
    val id: Long,
    val korName: String,
    val shortenCode: String,
    val state: String,
    val buyQuantity: Double,
    val saleQuantity: Double,
    val holdQuantity: Double,
    val buyAmount: Double,
    val saleAmount: Double,
    val _avgBuyPrice: Double,
    val avgSalePrice: Double,
    val lastInvested: String,
    val createdAt: String,
) {
    /**
     * These are declared in the body, so the data class leaves all four out of equals, hashCode,
     * copy and toString.
     */
    var code: String? = null
    var isETForETN: Boolean = false
    var tradePrice: Int = 0
    var change: Change = Change.UNKNOWN

    /**
     * Appends characters until the width count reaches maxLength, then returns them plus "..". The
     * character that reaches the limit is kept: "삼성전자" with maxLength 4 gives "삼성..", and "AB"
     * with 2 gives "AB..". A name that never reaches the limit comes back unchanged.
     */
    fun getKorName(maxLength: Int): String {
        var tempLength = 0
        var tempText = ""

        for (char in korName.toCharArray()) {
            tempText += char
            // printable ASCII counts as one column, everything else as two
            tempLength += if (char in ' ' until '\u007F') 1 else 2
            if (tempLength >= maxLength) {
                tempText += ".."
                return tempText
            }
        }

        return korName
    }

    fun isOpenState(): Boolean {
        return state == "open"
    }

    val avgBuyPrice: Int
        get() {
            // BigDecimal.valueOf uses the Double's decimal text and HALF_UP rounds it, so 1234.5
            // becomes 1235 rather than 1234.
            return BigDecimal.valueOf(_avgBuyPrice).setScale(0, RoundingMode.HALF_UP).toInt()
        }

    val investPrice: Long
        get() {
            return BigDecimal.valueOf(_avgBuyPrice * holdQuantity)
                .setScale(0, RoundingMode.HALF_UP)
                .toLong()
        }

    val startDate: String
        get() {
            // runCatching swallows any parse failure, and the getter then returns an empty string.
            val parsed = runCatching {
                DateFormatter.ISO.parse(createdAt, ParsedDate::from)
            }.getOrNull()

            return parsed?.let { DateFormatter.ofPattern("yy-MM-dd").format(it) } ?: ""
        }

    val endDate: String
        get() {
            // An open position shows a fixed label in place of a closing date.
            if (isOpenState()) return "진행중"

            val parsed = runCatching {
                DateFormatter.ISO.parse(lastInvested, ParsedDate::from)
            }.getOrNull()

            return parsed?.let { DateFormatter.ofPattern("yy-MM-dd").format(it) } ?: ""
        }

    // whole days between the start of the creation day and the start of today
    val holdingDays: Long
        get() {
            val today = DateTime.of(CalendarDate.now(), TimeOfDay.MIDNIGHT)

            val startDay = runCatching {
                DateFormatter.ISO.parse(createdAt, ParsedDate::from)
            }.getOrNull()
                ?.let { parsed -> parsed.toLocalDate() }
                ?.let { date -> DateTime.of(date, TimeOfDay.MIDNIGHT) }

            // Both ends sit at midnight, so the seconds divide evenly. A creation day of yesterday
            // gives 1, and a future date gives a negative count.
            if (startDay != null) {
                val duration = Interval.between(startDay, today)
                return duration.seconds / 86400L
            }
            return 0
        }

    val profitRate: Double
        get() {
            // tradePrice stays 0 until it is set, so an unpriced item reports 0.
            if (tradePrice <= 0) {
                return 0.0
            }
            // Net value is market value minus the sell commission floored to tens, minus tax
            // floored to whole units, minus the buy commission floored to tens, all divided by
            // cost. Example: an ETF (no tax) of 100 shares at 50000 with an average of 40000 gives
            // 5,000,000 − 250 − 200 = 4,999,550. Divided by 4,000,000 that is a 24.98875 percent
            // rate.
            return (
                BigDecimal
                    .valueOf(tradePrice * holdQuantity)
                    .subtract(
                        BigDecimal(tradePrice * holdQuantity * commission)
                            .setScale(-1, RoundingMode.FLOOR)
                    )
                    .subtract(BigDecimal.valueOf(tradePrice * holdQuantity * tax).setScale(0, RoundingMode.FLOOR))
                    .subtract(
                        BigDecimal.valueOf(_avgBuyPrice * holdQuantity * commission)
                            .setScale(-1, RoundingMode.FLOOR)
                    )
                    .toDouble() / (_avgBuyPrice * holdQuantity) - 1.0
                ) * 100.0
        }

    val profitPrice: Long
        get() {
            if (tradePrice <= 0) {
                return 0L
            }
            // Makes the same deductions as profitRate but subtracts the cost instead of dividing
            // by it, so the example there gives 999,550.
            return BigDecimal
                .valueOf(tradePrice * holdQuantity)
                .subtract(
                    BigDecimal.valueOf(tradePrice * holdQuantity * commission)
                        .setScale(-1, RoundingMode.FLOOR)
                )
                .subtract(BigDecimal.valueOf(tradePrice * holdQuantity * tax).setScale(0, RoundingMode.FLOOR))
                .subtract(
                    BigDecimal.valueOf(_avgBuyPrice * holdQuantity * commission)
                        .setScale(-1, RoundingMode.FLOOR)
                )
                .subtract(BigDecimal.valueOf(_avgBuyPrice * holdQuantity))
                .setScale(0, RoundingMode.HALF_UP)
                .toLong()
        }

    val profitRateInFinished: Double
        get() {
            // Uses only realised amounts, so tradePrice has no effect here. A zero buyAmount makes
            // the Double division give NaN or infinity.
            return (
                (saleAmount - buyAmount) / buyAmount
                ) * 100.0
        }

    val profitPriceFinished: Double
        get() {
            return saleAmount - buyAmount
        }

    val commission: Double
        get() = if (isETForETN) 0.000051768 else 0.000046077

    /**
     * ETF or ETN holdings carry no tax here.
     */
    val tax: Double
        get() = if (isETForETN) 0.0 else StockTaxPolicy.taxRate().toString().toDouble() // 0.0018, not the float's 0.00179999...

    companion object {
        // Copies the Investment fields one to one. code, isETForETN, tradePrice and change keep
        // their defaults until the caller sets them.
        fun fromInvestment(investment: Investment): HoldingStockItem {
            return HoldingStockItem(
                id = investment.id,
                korName = investment.korName,
                shortenCode = investment.code,
                state = investment.positionState,
                buyQuantity = investment.buyQty,
                saleQuantity = investment.sellQty,
                holdQuantity = investment.holdQty,
                buyAmount = investment.buyAmount,
                saleAmount = investment.sellAmount,
                _avgBuyPrice = investment.avgBuyPrice,
                avgSalePrice = investment.avgSellPrice,
                lastInvested = investment.lastInvested,
                createdAt = investment.createdAt
            )
        }

        fun totalProfitRate(holdingList: List<HoldingStockItem>): Double {
            var buySum = 0L
            var saleSum = 0L
            var profitSum = 0L

            // An item without a tradePrice adds nothing, not even its buy or sale amount.
            holdingList.forEach { item ->
                if (item.tradePrice > 0) {
                    // Adds the net value of each item's held shares after fees and tax, without
                    // subtracting cost. The gross value is truncated to a whole number first.
                    profitSum += BigDecimal
                        .valueOf(item.tradePrice * item.holdQuantity)
                        .toLong()
                        .minus(
                            BigDecimal.valueOf(item.tradePrice * item.holdQuantity * item.commission)
                                .setScale(-1, RoundingMode.FLOOR).toLong()
                        )
                        .minus(
                            BigDecimal.valueOf(
                                item.tradePrice * item.holdQuantity * item.tax
                            )
                                .setScale(0, RoundingMode.FLOOR).toLong()
                        )
                        .minus(
                            BigDecimal.valueOf(item.avgBuyPrice * item.holdQuantity * item.commission)
                                .setScale(-1, RoundingMode.FLOOR).toLong()
                        )

                    buySum += item.buyAmount.toLong()
                    saleSum += item.saleAmount.toLong()
                }
            }

            // An empty list, or one with no priced items, ends here.
            if (buySum == 0L) return 0.0

            // Divides held net value plus realised sales by total bought. One item worth 4,999,550
            // net, with no sales and a buyAmount of 4,000,000, gives 24.98875.
            return (
                (profitSum + saleSum).toDouble() / buySum - 1.0
                ) * 100.0
        }
    }
}
