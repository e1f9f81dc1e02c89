/*
 * Holds the UI state models for an alarm screen: the screen-level mode and enabled flag, plus the
 * nested data classes for alarm list items, tags, the form and the price header. Numeric fields
 * default to -1 and text fields to empty strings to mean "not set", and colors are Android color
 * resource ids. AlarmTag.levelsFor picks a list of percent levels and colors from the type of
 * AlarmTarget it is given. Mode is stored as an Int and turned back into an enum by modeOf.
 */
package com.torlavia.stockplus.ui.alarm

import com.torlavia.stockplus.R
import com.torlavia.stockplus.domain.usecase.GetAlarmTags
import model.AlarmTarget
import model.NarrowTarget
import model.SelectableTarget
import model.WideTarget

/**
 * The defaults (RESISTER mode, disabled) are what a freshly created state shows before any update.
 */
data class AlarmUiState(
    val mode: Mode = Mode.RESISTER,
    val enabled: Boolean = false
) {

    /**
     * The value is the Int that modeOf maps back, so the two must change together.
     */
    enum class Mode(val value: Int) {
        RESISTER(0),
        MODIFY(1)
    }

    /**
     * A null range, detail or tags means that part of the item is absent rather than empty.
     */
    data class AlarmItem(
        val title: String = "",
        val subtitle: String = "",
        val key: String = "",
        val iconSize: Int = -1,
        val order: Int = -1,
        val range: Range? = null,
        val detail: Detail? = null,
        val tags: GetAlarmTags.TagResult? = null
    ) {

        data class Detail(
            val name: String = "",
            val summary: String = "",
            val extra: String = "",
            val count: Int = -1,
            val rank: Int = -1,
            val priority: Int = -1
        )

        data class Range(
            val label: String = "",
            val unit: String = "",
            val upColor: Int = -1,
            val downColor: Int = -1
        ) {

            companion object {

                /**
                 * Fills upColor and downColor with the increase and decrease color resources, so
                 * callers only give text.
                 */
                fun of(label: String, unit: String): Range {
                    return Range(
                        label = label,
                        unit = unit,
                        upColor = R.color.increase,
                        downColor = R.color.decrease
                    )
                }
            }

        }

    }

    data class AlarmTag(
        val name: String = "",
        val description: String = "",
        val position: Int = -1,
        val hint: String = "",
    ) {
        /**
         * This is an instance property, so the six-label list is built again for every AlarmTag.
         */
        val labels = listOf("없음", "목표가", "손절가", "매수가", "매도가", "추천가")

        // Percent levels paired with the color used to display them
        private val wideLevels = listOf("10" to R.color.increase, "5" to R.color.increase, "0" to R.color.g90, "-5" to R.color.decrease, "-10" to R.color.decrease)

        /**
         * Uses the same shape as wideLevels but with smaller steps: ±5 and ±3 instead of ±10 and
         * ±5, with 0 shown in g90.
         */
        private val narrowLevels = listOf("5" to R.color.increase, "3" to R.color.increase, "0" to R.color.g90, "-3" to R.color.decrease, "-5" to R.color.decrease)

        /**
         * SelectableTarget is checked first, so its isNarrow flag decides even if it is also a
         * NarrowTarget or WideTarget. For example, a SelectableTarget with isNarrow false gets the
         * wide list ("10" … "-10"). Any other AlarmTarget gets an empty list.
         */
        fun levelsFor(source: AlarmTarget): List<Pair<String, Int>> {
            return when (source) {
                is SelectableTarget -> if (source.isNarrow) narrowLevels else wideLevels

                is NarrowTarget -> narrowLevels

                is WideTarget -> wideLevels

                else -> emptyList()
            }
        }
    }

    /** The alarm form's fields: memo name, target price, its rate from the base price and their color resource (-1: none). */
    data class FormState(
        val name: String = "",
        val price: String = "",
        val rate: String = "",
        val color: Int = -1
    )

    /**
     * The stock's price header: tags, name, current price with its change, and the upper and lower
     * limit rows (null hides a row). Colors and icon are resources, -1 meaning none.
     */
    data class PriceInfo(
        val tagItem: GetAlarmTags.TagResult? = null,
        val title: String = "",
        val currentPrice: String = "",
        val changeText: String = "",
        val upper: Upper? = null,
        val lower: Lower? = null,
        val color: Int = -1,
        val icon: Int = -1
    ) {
        data class Upper(
            val primaryText: String = "",
            val secondaryText: String = "",
            val primaryColor: Int = -1,
            val secondaryColor: Int = -1
        )

        data class Lower(
            val primaryText: String = "",
            val secondaryText: String = "",
            val tertiaryText: String = "",
            val primaryColor: Int = -1,
            val secondaryColor: Int = -1,
            val tertiaryColor: Int = -1
        )
    }

    companion object {

        /**
         * Only 0 maps to RESISTER. Every other value, such as 1, 2 or -1, becomes MODIFY, so an
         * unknown value never throws.
         */
        fun modeOf(value: Int): Mode {
            return when (value) {
                0 -> Mode.RESISTER

                else -> Mode.MODIFY
            }
        }
    }

}
