package app

/** The trade sheet's and the unsigned order list's events. */
enum class TrackEvent {
    ITEM_OPEN,
    ITEM_SELECT,
    ORDER_SUBMIT,
    TRADE_DIALOG_DISMISS,
}
