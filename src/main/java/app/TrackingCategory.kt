package app

/** The parts of a screen (keypads, popups, lists) an event comes from. */
enum class TrackingCategory {
    POPUP,
    PRICE_KEYPAD,
    QUANTITY_KEYPAD,
    SELECTION,
}
