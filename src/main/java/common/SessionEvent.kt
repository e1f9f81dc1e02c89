package common

/**
 * A change of the trading session (the broker connection and the signed-in account) that the trade
 * screens react to. [toEveryScreen] events change what every live screen holds (the account, the
 * sign-in, a reset or a lost connection), so they reach screens in the background too; the others
 * only ask a screen to refresh and reach it while it is resumed.
 */
enum class SessionEvent(val toEveryScreen: Boolean) {
    CONNECTED(false),
    RESUMED(false),
    DISCONNECTED(true),
    RECONNECTED(false),
    PAUSED(false),
    ACCOUNT_CHANGED(true),
    RESET(true),
    LOGGED_IN(true),
}
