/*
 * Defines the sort options for favorite assets, each pairing a display title with an optional
 * comparator over PriceSnapshot. None has a null comparator, so callers must handle the unsorted
 * case. The numeric options pass a value from each snapshot to comparePerfMetric, while Name
 * compares the two names character by character. The companion builds the title list and maps a
 * list position back to an option, both in declaration order.
 */
package com.torlavia.stockplus.util.favorite

import com.torlavia.stockplus.core.model.utils.HangulUtils
import o.PriceSnapshot
import o.comparePerfMetric

enum class FavoriteAssetSort(val title: String, val comparator: Comparator<PriceSnapshot>?) {
    None(
        title = "정렬안함",
        comparator = null
    ),

    ChangeRate(
        title = "등락률",
        comparator = Comparator { z, z2 ->
            val first = if (z.change.isFall) -1.0 else 1.0
            // Signs the rate by direction, so a falling 2.5 becomes -2.5 and sorts apart from
            // rising values.
            val changeRate = first * z.changeRate

            val second = if (z2.change.isFall) -1.0 else 1.0
            val changeRate2 = second * z2.changeRate

            comparePerfMetric(changeRate, changeRate2) { 0 }
        }
    ),

    ChangePrice(
        title = "등락",
        comparator = Comparator { z, z2 ->
            val first = if (z.change.isFall) -1.0 else 1.0
            // Applies the same signing as ChangeRate, to the price change instead of the rate.
            val changePrice = first * z.changePrice

            val second = if (z2.change.isFall) -1.0 else 1.0
            val changePrice2 = second * z2.changePrice

            comparePerfMetric(changePrice, changePrice2) { 0 }
        }
    ),

    AccTradingVolume(
        title = "거래량",
        comparator = Comparator { z, z2 ->
            comparePerfMetric(z.accTradeVolume, z2.accTradeVolume) { 0 }
        }
    ),

    TradePrice(
        title = "가격",
        comparator = Comparator { z, z2 ->
            comparePerfMetric(z.tradePrice, z2.tradePrice) { 0 }
        }
    ),

    ProfitRate(
        title = "수익률",
        comparator = Comparator { z, z2 ->
            comparePerfMetric(z.profitRate, z2.profitRate) { 0 }
        }
    ),

    ProfitPrice(
        title = "수익금",
        comparator = Comparator { z, z2 ->
            comparePerfMetric(z.profit, z2.profit) { 0 }
        }
    ),

    BuyAmount(
        title = "매수금",
        comparator = Comparator { z, z2 ->
            comparePerfMetric(z.buyAmount, z2.buyAmount) { 0 }
        }
    ),

    AccTradingPrice(
        title = "거래대금",
        comparator = Comparator { z, z2 ->
            comparePerfMetric(z.accTradePrice, z2.accTradePrice) { 0 }
        }
    ),

    Name(
        title = "가나다순",
        comparator = Comparator { z, z2 ->
            val name1 = z.name
            val name2 = z2.name

            val len1 = name1.length
            val len2 = name2.length

            // Hangul sorts before other characters, then alphabet letters (case-insensitive)
            for (idx in 0 until len1) {
                val ch1 = name1[idx]
                // The second name ran out while every character so far matched, so the longer
                // first name sorts after it.
                if (len2 <= idx) return@Comparator 1
                val ch2 = name2[idx]

                // Orders each character pair: Hangul before anything else, then Latin letters
                // compared case-insensitively, then everything else by char code. For example, "가"
                // vs "A" gives -1, and "abc" vs "ABD" is decided by 'C' vs 'D'.
                var ret = when {
                    HangulUtils.isHangul(ch1) && HangulUtils.isHangul(ch2) -> {
                        ch1.compareTo(ch2)
                    }

                    HangulUtils.isHangul(ch1) && !HangulUtils.isHangul(ch2) -> {
                        -1
                    }

                    !HangulUtils.isHangul(ch1) && HangulUtils.isHangul(ch2) -> {
                        1
                    }

                    HangulUtils.isAlphabet(ch1) && HangulUtils.isAlphabet(ch2) -> {
                        ch1.uppercaseChar().compareTo(ch2.uppercaseChar())
                    }

                    HangulUtils.isAlphabet(ch1) && !HangulUtils.isAlphabet(ch2) -> {
                        -1
                    }

                    !HangulUtils.isAlphabet(ch1) && HangulUtils.isAlphabet(ch2) -> {
                        1
                    }

                    else -> {
                        // Neither character is Hangul or a letter, so digits and symbols fall back
                        // to plain char order.
                        ch1.compareTo(ch2)
                    }
                }

                if (ret != 0) return@Comparator ret
            }

            // Every character of the first name matched, so the shorter name sorts first ("ab"
            // before "abc") and equal lengths tie at 0.
            if (len1 < len2) -1 else 0
        }
    ),

    ;

    companion object {
        /**
         * Titles follow declaration order, so a position picked from this list maps back through
         * fromIndex.
         */
        fun titles() = FavoriteAssetSort.values().map { sort ->
            sort.title
        }

        /**
         * An out-of-range position, such as -1 or the option count, falls back to None instead of
         * throwing.
         */
        fun fromIndex(index: Int) = if (index in values().indices) values()[index] else None
    }
}
