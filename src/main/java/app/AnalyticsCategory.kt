package app

/** The screens and places the analytics events (o.Analytics) are logged under. */
object AnalyticsCategory {
    const val STOCK_PLUS_SCREEN = "stock_plus"
    const val STOCK_PLUS_BUTTON = "stock_plus_button"
}
