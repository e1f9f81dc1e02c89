package o

/** What was done in a logged event. [FLAGGED] marks the actions that are also tracked on their own. */
enum class LogAction {
    CLICK,
    CONTROLLER_ACTION,
    FLAGGED,
    ITEM_CLICK,
    OPEN_SCREEN,
    OPTION_IN_PRIMARY,
    OPTION_IN_SECONDARY,
    SHOW_DIALOG,
    SIGN_IN,
    SIMPLE_CALCULATOR,
    TOGGLE_MODE,
    WITHOUT_CONFIRM,
    WITH_CONFIRM,
    BACK,
    MORE_MENU,
    NAVIGATION_CLICK,
    ORDER_SETTINGS,
    STOCK_DETAIL,
    SWITCH_ORDER,
    TRADE_DIALOG_CLICK,
    VIEW,
}
