package com.torlavia.stockplus.realtime

import common.ErrorReporter
import common.Heartbeat
import common.RealtimeUrls
import java.nio.ByteBuffer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Crix를 위한 웹 소켓 (over WebSocket)
 *
 * WebSocketListener 를 상속받고, RealtimeUrls 에서 URL 을 가져옴
 * 수신시 콜백 구현
 */
class CrixRealtimeWebSocket @Inject constructor(
    private val client: OkHttpClient,
    private val applicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) : WebSocketListener() {
    var messageCallback: ((ByteBuffer) -> Unit)? = null

    /**
     * Every 20000 ms, sends a text PING, but only while the state is OPENED.
     */
    private val heartbeat: Heartbeat = Heartbeat(interval = 20000) {
        if (state == State.OPENED) this@CrixRealtimeWebSocket.webSocket?.send("PING")
    }

    /**
     * Holds only the latest unsent message; a second send before opening replaces the first.
     */
    private var pendingMessage: ByteArray? = null

    /**
     * The current [okhttp3.WebSocket] being managed by this [CrixRealtimeWebSocket].
     */
    private var webSocket: WebSocket? = null

    /**
     * For receive buffer
     */
    private val receiveBuffer: ByteBuffer = ByteBuffer.allocateDirect(16384)

    /**
     * For send buffer
     */
    private val sendBuffer: ByteBuffer = ByteBuffer.allocateDirect(16384)

    /**
     * Volatile because OkHttp listener callbacks and callers can run on different threads.
     */
    @Volatile
    private var state = State.CLOSED

    private var retryCount = 0

    /**
     * Connect over [RealtimeUrls.Endpoint.Crix].
     *
     * Establish a new web socket connection(over OkHttp3) with [client].
     * Returns immediately.
     *
     * @see disconnect If necessary, close immediately
     * @see RealtimeUrls For an URL to establish to API Server
     * @see OkHttpClient For instantiating connections
     */
    fun connect() {
        // Repeat calls while opening or open do nothing, so only one socket is live.
        if (state == State.OPENING || state == State.OPENED) return

        state = State.OPENING

        // Cancel if already open
        webSocket?.cancel()

        // Clear all pointers
        webSocket = null

        // For connect to
        val url = RealtimeUrls.urlFor(RealtimeUrls.Endpoint.Crix)
        // Init request
        val request = Request.Builder()
            .url(url)
            .build()

        // This listener receives the callbacks; state stays OPENING until onOpen or onFailure.
        webSocket = client.newWebSocket(request, this)
    }

    /**
     * Close web socket
     *
     * @param cancelNow To close now
     * @see WebSocket.cancel
     */
    fun disconnect(cancelNow: Boolean = false) {
        // The state becomes CLOSED here; later callbacks from the released socket are ignored.
        if (state == State.CLOSING || state == State.CLOSED) return

        if (cancelNow) webSocket?.cancel()
        else webSocket?.close(1000, null)

        webSocket = null
        state = State.CLOSED
    }

    /**
     * Send data for a [ByteArray] to a [webSocket].
     * Kept as pending until the connection is opened.
     *
     * @see WebSocket.send
     */
    fun send(bytes: ByteArray) {
        if (state == State.OPENED) {
            // Writes the content of the specified source to this buffer.
            synchronized(sendBuffer) {
                // The buffer holds 16384 bytes, so a larger array throws BufferOverflowException.
                sendBuffer.put(bytes)
                // Prepare the buffer to be drained
                // Sets this buffer's limit to its position and this buffer's position to zero.
                sendBuffer.flip()
                // Copies the flipped bytes out; the also block fills the array with a bulk get.
                val newBuffer = ByteArray(sendBuffer.remaining()).also { sendBuffer[it] }
                // The bytes are decoded with the default charset and sent as a text frame.
                webSocket?.send(String(newBuffer))
                // Compact this buffer (optional operation), so that this buffer's position is the number of elements between its current position and its limit.
                // Sets this buffer's limit to its capacity and this buffer's position to zero.
                sendBuffer.compact()
            }
        } else {
            // Replayed by onOpen once the connection reaches OPENED.
            pendingMessage = bytes
        }
    }

    /*
     * onOpen()
     * Invoked when a web socket has been accepted by the remote peer and may begin transmitting messages.
     *
     * @see WebSocketListener.onOpen
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (webSocket !== this.webSocket) return
        state = State.OPENED
        // A successful open resets the retry count.
        retryCount = 0

        // If connection successed
        if (heartbeat.job == null || heartbeat.job?.isActive == false) {
            heartbeat.start()
        }
        // send() runs after state is OPENED, so the pending bytes go out directly.
        pendingMessage?.let {
            send(it)
            pendingMessage = null
        }

    }

    /*
     * onMessage()
     * Invoked when a binary (type == 2) message has been received.
     *
     * @see WebSocketListener.onMessage
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        try {
            // Writes a two-byte length of size minus one, then the payload. A 10-byte message
            // writes 9, for 12 bytes in all.
            val payload = bytes.toByteArray()
            // Length prefix (payload size minus one)
            receiveBuffer.putShort(payload.size.dec().toShort())
            // Write the payload
            receiveBuffer.put(payload)
            // The buffer is never flipped or cleared here, so each message lands after the last
            // one. When the 16384 bytes fill up, put throws and the error is reported.
            messageCallback?.invoke(receiveBuffer)
        } catch (ex: Exception) {
            ErrorReporter.report(ex)
        }
    }

    /*
     * onClosing()
     * Invoked when the remote peer has indicated that no more incoming messages will be transmitted.
     *
     * @see WebSocketListener.onClosing
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (webSocket !== this.webSocket) return
        // The heartbeat is stopped before replying, so no PING follows the close handshake.
        state = State.CLOSING
        // Connection is closing, indicate any heartbeats must stop
        heartbeat.job?.cancel()
        heartbeat.job = null
        webSocket.close(1000, reason)
    }

    /*
     * onClosed()
     * Invoked when both peers have closed their output streams and no more messages will be transmitted.
     *
     * @see WebSocketListener.onClosed
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (webSocket !== this.webSocket) return
        state = State.CLOSED
    }

    /*
     * onFailure()
     * Invoked when a web socket has been closed due to an error reading from or writing to the network.
     *
     * @see WebSocketListener.onFailure
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // handle error event
        t.printStackTrace()
        // ERROR is neither OPENING nor OPENED, so connect() may be called again.
        if (webSocket !== this.webSocket) return
        state = State.ERROR
    }

    /**
     * [CrixRealtimeWebSocket]'s possible states.
     */
    enum class State {
        /**
         * When the connection is open and ready to send/receive messages.
         */
        OPENED,

        /**
         * When the connection is undergoing the opening process.
         */
        OPENING,

        /**
         * When the connection is in a [state] getting ready to reconnect.
         */
        RECONNECTING,

        /**
         * After an internal error has occurred and the connection is about to be reconnected.
         */
        RECONNECT_ATTEMPT,

        /**
         * When the connection is being terminated.
         */
        CLOSING,

        /**
         * When the connection has been terminated.
         */
        CLOSED,

        /**
         * When some kind of error has occurred.
         */
        ERROR,
    }

    companion object {
        /**
         * Eight bytes, while onMessage writes a two-byte prefix.
         */
        const val PAYLOAD_PREFIX_SIZE = 8
    }
}
