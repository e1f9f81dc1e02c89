/*
 * Parses each binary frame with the manager's parser and posts the result to MessageBus.
 * runCatching drops any failure silently.
 */
package o

import okio.ByteString

internal class MessageHandler(
    private val bytes: TradingSocketManager
): (ByteString) -> Unit {

    override fun invoke(string: ByteString) {
        kotlin.runCatching {
            val permissions = TradingSocketManager.getMessageParser(bytes)
            MessageBus.post(permissions.parse(string))
        }
    }
}
