package app

/** The categories of the app's events: the part of the app an event belongs to. */
object EventCategory {
    const val CONFIRMATION = "CONFIRMATION"
    const val DETAIL = "DETAIL"
    const val HOST = "HOST"
    const val MENU_ITEM = "MENU_ITEM"
    const val ORDER = "ORDER"
    const val TRADING_TRENDS = "TRADING_TRENDS"
}
