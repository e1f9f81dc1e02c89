package com.torlavia.stockplus.ui.detail.info.summary

/** Orders rows by their validity flag, invalid ones first. */
internal class ValidityComparator<T> : Comparator<T> {
    /**
     * False sorts before true, so invalid rows come first; any non-Row item throws
     * ClassCastException.
     */
    override fun compare(o: T, o1: T): Int {
        return compareValues(
            (o as DetailSummaryListItem.Row).isValid,
            (o1 as DetailSummaryListItem.Row).isValid
        )
    }
}
