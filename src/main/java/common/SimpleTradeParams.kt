package common

import shared.SyncType

/**
 * The holdings sync request's own values that travel with its trade data to the trade form: the
 * sync type, the app-iron result code of the device check and the screen the sync came from.
 */
data class SimpleTradeParams(
    val type: SyncType,
    val appIronResultCode: String,
    val from: String,
)
