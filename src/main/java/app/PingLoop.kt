/*
 * Sends PING over the client every 20 seconds until its coroutine is cancelled.
 */
package app

import kotlinx.coroutines.delay

private class PingLoop(
    val loader: SocketClient,
) {
    suspend fun run() {
        delay(20_000)
        // Heartbeat every 20s.
        while (true) {
            loader.send("PING".toByteArray())
            delay(20_000)
        }
    }
}
