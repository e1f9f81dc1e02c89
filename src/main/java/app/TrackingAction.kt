package app

/** What the user did in a tracked event. */
enum class TrackingAction {
    AMOUNT_CANCEL,
    AMOUNT_CONFIRM,
    BUTTON_CLICK,
    CANCEL,
    CLEAR,
    CLOSE,
    CONFIRM,
    CONFIRM_FLAGGED,
    ITEM_CLICK,
    ITEM_DELETE,
    SHOW_PRICE,
    SHOW_QUANTITY,
}
