package o

/**
 * Events of the trade screens that are posted to their listeners.
 */
enum class TradeEvent {
    MENU_ACTION_DONE,
    DIALOG_CANCELLED,
    ACCOUNT_CHANGED,
}
