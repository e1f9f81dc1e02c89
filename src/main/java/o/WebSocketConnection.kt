/*
 * Implements StreamConnection on top of an OkHttp WebSocket. openStreamOnImpl opens the socket
 * using the stored URL and headers. The listener then reports the connection, incoming binary
 * frames, failures and closure through the base class's subjects, and starts a heartbeat coroutine
 * once the socket opens. openStreamOffImpl cancels or closes the socket and drops the reference,
 * and publish sends non-empty byte arrays as binary frames.
 */
package o

import common.ErrorLogger

import java.net.SocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.connection.Exchange
import okhttp3.internal.connection.RealConnection
import okio.ByteString
import okio.ByteString.Companion.toByteString

class WebSocketConnection(url: String, headerMap: Map<String, String>) :
    StreamConnection(url, headerMap) {

    private var webSocket: WebSocket? = null

    private val client = OkHttpClient.Builder().build()

    private val listener = object : WebSocketListener() {

        override fun onOpen(socket: WebSocket, response: Response) {
            // 연결 상태를 갱신한다.
            connectedAddress = remoteAddress(response)?.toString()
            connectionSubject.onNext(true)
            // Stops any heartbeat left from an earlier open before launching a new one, so a
            // reconnect never runs two heartbeats side by side.
            if (heartbeatCoroutine != null) {
                heartbeatCoroutine?.cancel()
                heartbeatCoroutine = null
            }

            heartbeatCoroutine =
                CoroutineScope(Dispatchers.Default).launch(block = heartbeatBlock())
        }

        override fun onClosing(socket: WebSocket, code: Int, reason: String) {
        }

        override fun onClosed(socket: WebSocket, code: Int, reason: String) {
            clearSubscribers()
        }

        // The response is null when the failure happens before any HTTP reply, and the reported
        // code is then 0.
        override fun onFailure(socket: WebSocket, t: Throwable, response: Response?) {
            // 에러를 전달한다.
            errorSubject.onNext(HealthException(t, response?.code ?: 0))
            clearSubscribers()
        }

        // Only binary frames are forwarded here; text frames go to WebSocketListener's default
        // text overload, which does nothing.
        override fun onMessage(socket: WebSocket, bytes: ByteString) {
            // 수신한 메시지 바이트를 전달한다.
            internalBusSubject.onNext(bytes)
        }
    }

    companion object {

        fun remoteAddress(response: Response): SocketAddress? {
            return readRemoteAddress(response)
        }

        // 리플렉션으로 연결된 소켓의 원격 주소를 읽는다.
        private fun readRemoteAddress(response: Response): SocketAddress? {

            // Reads OkHttp internals by reflection. It takes the first declared field of type
            // Exchange on the Response, then the first RealConnection field on that Exchange. If
            // either field is missing, the cast of null throws, and the catch block logs the
            // exception and returns null.
            return try {
                val field1 = response.javaClass.declaredFields
                    .firstOrNull { it.type == Exchange::class.java }?.apply {
                        isAccessible = true
                    }?.get(response)

                val exchange = field1 as Exchange

                val field2 = exchange.javaClass.declaredFields
                    .firstOrNull { it.type == RealConnection::class.java }?.apply {
                        isAccessible = true
                    }?.get(exchange)

                val connection = field2 as RealConnection

                connection.socket().remoteSocketAddress
            } catch (e: Exception) {
                ErrorLogger.log(e)
                null
            }
        }
    }

    override fun openStreamOnImpl() {
        val request = Request.Builder().url(targetUrl)
            .headers(headerMap.toHeaders()).build()
        webSocket = client.newWebSocket(request, listener)
    }

    override fun openStreamOffImpl(errorOn: Boolean) {
        if (errorOn) {
            // errorOn selects cancel, which drops the socket at once. Otherwise close sends a
            // close frame with the normal-closure code 1000.
            webSocket?.cancel()
        } else {
            webSocket?.close(1000, null)
        }
        webSocket = null
    }

    override fun publish(message: ByteArray?) {
        // Null or empty messages are ignored, and sends before the socket opens or after it closes
        // do nothing because webSocket is null.
        if (message == null || message.isEmpty()) return

        webSocket?.send(message.toByteString(0, message.size))
    }

}
