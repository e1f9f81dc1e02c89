package common

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * The rows of the orderbook screen's right-hand info panel, in the order the view model lists
 * them: each unit of the panel is one row type, and a divider sits between units.
 */
sealed interface OrderbookUi {

    /** The stock's name, shown above the panel for stocks outside Korea. */
    data class Title(val name: String = "") : OrderbookUi

    /** The session's opening price with its volume and traded amount. */
    data class Price(
        val priceText: String = "",
        val volumeText: String = "",
        val amountText: String = "",
    ) : OrderbookUi

    /** Two prices, each with its date label (for example the bid and ask reference prices). */
    data class Labels(
        val label1: String? = null,
        val label2: String? = null,
        val label3: String? = null,
        val label4: String? = null,
    ) : OrderbookUi

    /** The session's high and low, shown only when both are known. */
    data class Range(val high: String, val low: String) : OrderbookUi

    /** The bar of Korean stocks, captioned with the stock's name. */
    data class Bar(val name: String = "") : OrderbookUi {
        companion object {
            fun withName(bar: Bar, name: String?): Bar = bar.copy(name = name ?: bar.name)
        }
    }

    /** An ETF's three figures: its NAV, disparity and base ratio. */
    data class Detail(
        val diff1: String = "",
        val diff2: String = "",
        val diff3: String = "",
    ) : OrderbookUi {
        companion object {
            fun of(diff1: String, diff2: String, diff3: String): Detail = Detail(diff1, diff2, diff3)

            fun withDiff3(detail: Detail, diff3: String): Detail = detail.copy(diff3 = diff3)
        }
    }

    /** An ETF's note line (its leverage ratio). */
    data class Note(val text: String = "") : OrderbookUi {
        companion object {
            fun of(text: String): Note = Note(text)
        }
    }

    /** Open, high and low with their change against the previous close. */
    data class Summary(
        val valueOpen: String = "",
        val valueHigh: String = "",
        val valueLow: String = "",
        val textOpen: String = "",
        val textHigh: String = "",
        val textLow: String = "",
        val changeOpen: Change = Change.UNKNOWN,
        val changeHigh: Change = Change.UNKNOWN,
        val changeLow: Change = Change.UNKNOWN,
    ) : OrderbookUi {
        companion object {
            /** The summary row of the second layout: the same open, high and low as the first. */
            fun fromRange(summary: Summary): Summary = summary.copy()
        }
    }

    /** The pivot levels (second resistance and support, first ones and the pivot) with their changes. */
    data class Delta(
        val r2: String = "",
        val r2Change: Change = Change.UNKNOWN,
        val r1: String = "",
        val r1Change: Change = Change.UNKNOWN,
        val pivot: String = "",
        val pivotChange: Change = Change.UNKNOWN,
        val s2: String = "",
        val s2Change: Change = Change.UNKNOWN,
        val s1: String = "",
        val s1Change: Change = Change.UNKNOWN,
    ) : OrderbookUi

    /** The line between two units. */
    data object Divider : OrderbookUi
}
