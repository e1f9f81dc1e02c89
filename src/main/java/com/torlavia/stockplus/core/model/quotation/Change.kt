package com.torlavia.stockplus.core.model.quotation

import androidx.annotation.ColorRes
import common.ChangeColors
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

enum class Change(val changeCode: Int, val changeType: String) {
    UNKNOWN(0, "UNKNOWN"),
    UPPER_LIMIT(1, "UPPER_LIMIT"),
    RISE(2, "RISE"),
    EVEN(3, "EVEN"),
    LOWER_LIMIT(4, "LOWER_LIMIT"),
    FALL(5, "FALL");

    /**
     * Upper limit counts as a rise and lower limit as a fall.
     */
    val isRise: Boolean
        get() = this == UPPER_LIMIT || this == RISE

    val isFall: Boolean
        get() = this == FALL || this == LOWER_LIMIT

    /** The colour resource the list rows draw this change in (rise, fall or flat). */
    @ColorRes
    fun colorRes(): Int = ChangeColors.colorRes(this)

    companion object {

        /**
         * Lookup table keyed by changeCode; codes are unique, so associateBy keeps one entry per
         * code.
         */
        private val itemsByCh = entries.associateBy(Change::changeCode)

        private val itemByType = entries.associateBy(Change::changeType)

        @JvmStatic
        fun getChangeWithKoscomSpec(ch: Int): Change {
            val change = itemsByCh.get(ch)
            // Any code with no matching entry maps to UNKNOWN, so callers never receive null.
            return change ?: UNKNOWN
        }

        /**
         * compareTo ignores scale, so 0.00 and 0 both give EVEN, where equals would not.
         */
        @JvmStatic
        fun getChangeComparedZero(value: BigDecimal): Change =
            if (value.compareTo(BigDecimal.ZERO) > 0) Change.RISE
            else if (value.compareTo(BigDecimal.ZERO) < 0) Change.FALL
            else Change.EVEN

        @JvmStatic
        fun getChangeComparedZero(value: Long): Change =
            if (value > 0) Change.RISE
            else if (value < 0) Change.FALL
            else Change.EVEN

        /**
         * NaN fails both comparisons and maps to EVEN; -0.0 also maps to EVEN.
         */
        @JvmStatic
        fun getChangeComparedZero(value: Double): Change =
            if (value > 0) Change.RISE
            else if (value < 0) Change.FALL
            else Change.EVEN

        /** The change a rate shows by its sign: rise above zero, fall below, even at zero. */
        @JvmStatic
        fun fromRate(rate: Double): Change = getChangeComparedZero(rate)

        /** The change a signed amount (a profit or loss) shows by its sign, as [fromRate]. */
        @JvmStatic
        fun fromAmount(amount: Long): Change = getChangeComparedZero(amount)

        @JvmStatic
        fun fromAmount(amount: Double): Change = getChangeComparedZero(amount)

        @JvmStatic
        fun fromAmount(amount: BigDecimal): Change = getChangeComparedZero(amount)

        /** The change a signed change (a profit, a rate) shows by its sign. */
        @JvmStatic
        fun fromChange(value: Double): Change = getChangeComparedZero(value)

        /** The change of a level against its base, given as their difference: shown by its sign. */
        @JvmStatic
        fun fromBase(difference: Double): Change = getChangeComparedZero(difference)

        /** The change a signed price change shows by its sign. */
        @JvmStatic
        fun fromChangePrice(price: Long): Change = getChangeComparedZero(price)

        /** The change of a quote feed's change code (the realtime data's ch). */
        @JvmStatic
        fun fromCode(ch: Int): Change = getChangeWithKoscomSpec(ch)

        @JvmStatic
        fun fromCh(ch: Int): Change = getChangeWithKoscomSpec(ch)

        /** The change a yield shows by its sign, as [fromRate]. */
        @JvmStatic
        fun fromYield(yieldValue: Double): Change = getChangeComparedZero(yieldValue)

        /** The change a signed price difference shows by its sign. */
        @JvmStatic
        fun fromPriceDiff(diff: Double): Change = getChangeComparedZero(diff)

        /** The change a signed value (a difference or a rate) shows by its sign. */
        @JvmStatic
        fun fromValue(value: Double): Change = getChangeComparedZero(value)

        @JvmStatic
        fun fromValue(value: Long): Change = getChangeComparedZero(value)

        /** The change of a price against a reference, from their signed difference. */
        @JvmStatic
        fun fromDiff(diff: Double): Change = getChangeComparedZero(diff)
    }
}
