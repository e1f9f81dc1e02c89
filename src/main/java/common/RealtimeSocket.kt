package common

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * A protobuf realtime socket over an OkHttp web socket. Its events are published on subjects:
 * [openStateSubject] (starts false; true on open, false on close or failure), [messageSubject]
 * (binary frames) and [exceptionSubject] (failures with the handshake's HTTP code). [listener]
 * also gets each event.
 */
class RealtimeSocket(
    private val client: OkHttpClient,
    private val url: String,
    private val headers: Map<String, String>,
) {

    /** Optional callbacks for the socket events; every method does nothing by default. */
    interface Listener {
        fun onOpen() {}
        fun onMessage(bytes: ByteString) {}
        fun onClosed(code: Int, reason: String) {}
        fun onFailure(error: RealtimeSocketError) {}
    }

    val openStateSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val messageSubject: PublishSubject<ByteString> = PublishSubject.create()

    val exceptionSubject: PublishSubject<RealtimeSocketError> = PublishSubject.create()

    @Volatile
    var listener: Listener? = null

    @Volatile
    private var webSocket: WebSocket? = null

    @Volatile
    var isOpen: Boolean = false
        private set

    /** Starts the connection; does nothing while one is already made. */
    @Synchronized
    fun connect() {
        if (webSocket != null) return
        val request = Request.Builder().url(url).apply {
            headers.forEach { (name, value) -> addHeader(name, value) }
        }.build()
        webSocket = client.newWebSocket(request, socketListener)
    }

    /** Closes the connection normally, or at once with [cancelNow]. */
    @Synchronized
    fun disconnect(cancelNow: Boolean = false) {
        val current = webSocket ?: return
        webSocket = null
        if (cancelNow) current.cancel() else current.close(NORMAL_CLOSURE, null)
        setOpen(false)
    }

    /** Sends [bytes] as a binary frame; false when the socket is not open or the queue is full. */
    fun send(bytes: ByteArray): Boolean {
        val current = webSocket ?: return false
        if (!isOpen) return false
        return current.send(bytes.toByteString())
    }

    private fun setOpen(open: Boolean) {
        if (isOpen == open && openStateSubject.value == open) return
        isOpen = open
        openStateSubject.onNext(open)
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (webSocket !== this@RealtimeSocket.webSocket) return
            setOpen(true)
            listener?.onOpen()
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            if (webSocket !== this@RealtimeSocket.webSocket) return
            messageSubject.onNext(bytes)
            listener?.onMessage(bytes)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (webSocket !== this@RealtimeSocket.webSocket) return
            this@RealtimeSocket.webSocket = null
            setOpen(false)
            listener?.onClosed(code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (webSocket !== this@RealtimeSocket.webSocket) return
            this@RealtimeSocket.webSocket = null
            setOpen(false)
            val error = RealtimeSocketError(response?.code ?: 0, t)
            exceptionSubject.onNext(error)
            listener?.onFailure(error)
        }
    }

    companion object {
        private const val NORMAL_CLOSURE = 1000
    }
}
