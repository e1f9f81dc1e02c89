package realtime

import o.Emitter

/**
 * The pieces of the realtime stream subscription ([RealtimeSubscriber.subscribe]): the keys the
 * client hands out, the request that carries them, the messages that come back and the observer
 * that forwards their payloads.
 */

/** An opaque key the client hands out for a stream (market or representative quotes). */
data class StreamKey(val value: String)

/** A stream call's request: the keys it subscribes with, set before the call. */
open class StreamRequest {
    var marketKey: StreamKey? = null
    var representativeKey: StreamKey? = null
}

/** The subscription request; built empty, then given its keys. */
class SubscribeRequest : StreamRequest() {
    companion object {
        @JvmStatic
        fun create(): SubscribeRequest = SubscribeRequest()
    }
}

/** What one stream message carries: the key it belongs to and its data. */
data class Payload(val key: StreamKey, val data: String? = null)

/** A message from the stream; its body holds the payload. */
class StreamMessage(val body: Body) {
    class Body(val payload: Payload)
}

/** Receives the stream's messages and hands results on to [emitter]; a failure ends it. */
abstract class ForwardingObserver<T>(protected val emitter: Emitter<T>) {
    abstract fun onMessage(message: StreamMessage)

    open fun onError(error: Throwable) {
        emitter.tryOnError(error)
    }
}

/** Hands one value on to the emitter's observer. */
fun <T> Emitter<T>.emit(value: T) = onNext(value)
