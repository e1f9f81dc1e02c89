package common

/** Row heights of the holdings sheet, in pixels. */
object RowHeightCalculator {
    private const val ROW_HEIGHT_DP = 64f

    /** A hidden stock takes no height; every other row the list row height. */
    fun rowHeight(stock: FavoriteGroupStock): Int =
        if (stock.isHidden) 0 else DimensionUtils.dpToPx(ROW_HEIGHT_DP)
}
