package app

/** The detail an analytics event (o.Analytics) carries. */
object AnalyticsLabel {
    const val STOCK_PLUS_OPENED = "stock_plus_opened"
    const val STOCK_PLUS_TAPPED = "stock_plus_tapped"
    const val EMPTY_RESULT = "empty_result"
    const val PRIMARY_RESULT = "primary_result"
    const val SECONDARY_RESULT = "secondary_result"
}
