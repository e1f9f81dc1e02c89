/*
 * Base for socket clients that publish incoming bytes, connection status and events through Rx
 * subjects, with sending and closing left to subclasses. reset only clears the pending label and
 * closes, while disconnect ends the client for good by completing all three subjects.
 */
package app

import kotlinx.coroutines.Job
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import o.SocketEvent
import okio.ByteString

abstract class SocketClient protected constructor(
    private val url: String,
    private val headers: Map<String, String>,
) {
    interface Listener

    companion object

    var listener: Listener? = null
    var pendingLabel: String? = null
    var job: Job? = null

    protected fun url(): String = url

    protected fun headers(): Map<String, String> = headers

    val messages: PublishSubject<ByteString> = PublishSubject.create()
    val connected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val events: PublishSubject<SocketEvent> = PublishSubject.create()

    fun reset() {
        pendingLabel = null
        closeInternal()
    }

    /**
     * Subjects complete only after onDisconnect, so anything it emits still reaches subscribers.
     */
    fun disconnect(cancelled: Boolean = false) {
        job?.cancel()
        job = null
        pendingLabel = null
        onDisconnect(cancelled)
        messages.onComplete()
        connected.onComplete()
        events.onComplete()
    }

    /**
     * Keeps the subjects open, unlike disconnect.
     */
    protected fun cancelPending() {
        pendingLabel = null
        connected.onNext(false)
        job?.cancel()
        job = null
    }

    abstract fun send(bytes: ByteArray)
    protected abstract fun onDisconnect(cancelled: Boolean)
    protected abstract fun closeInternal()
}
