package o

/**
 * The screens the app's event log names. An event on a screen with a [parent] is logged under the
 * parent's name first (see [EventLogger]).
 */
enum class LogScreen(val parent: LogScreen? = null) {
    BUY,
    CALCULATOR,
    CERTIFICATE,
    CHART,
    FOREIGN_CALCULATOR,
    FOREIGN_ORDER,
    POPUP,
    SELL,
    SIMPLE_CALCULATOR,
    SIMPLE_TRADE,
    AUTH,
    BRIDGE,
    NAVIGATION,
    ORDER,
    TRADE_DIALOG,
}
