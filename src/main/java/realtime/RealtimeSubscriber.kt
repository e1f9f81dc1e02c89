/*
 * Holds a realtime client and its config and gives subclasses the client's socket and poller
 * behind an isActive flag. The static subscribe builds a stream request and fills its market and
 * representative keys from two calls on the current client. It then registers an observer that
 * runs one more client call with each message's key before it emits the payload. Each of these
 * stream calls is looked up by reflection once and reused from ReflectionCache.methods under a
 * fixed integer key. Every reflective call unwraps the exception it throws, so callers see the
 * underlying error.
 */
package realtime

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import o.ReflectionCache
import o.Emitter
import o.StreamListener
import o.ClientProvider

/**
 * Keeps the app's realtime connection: while [isActive] the client's socket and poller serve the
 * screens. The stream subscription itself is [subscribe].
 */
open class RealtimeSubscriber(
    protected val client: RealtimeClient,
    protected val config: RealtimeConfig,
) {
    /** Whether realtime data is wanted now; subclasses turn it on and off with the user's state. */
    var isActive: Boolean = false

    /**
     * Read from the client on each access, so it reflects whatever socket the client holds at that
     * moment.
     */
    protected val socket: RealtimeClient.Socket
        get() = client.socket

    protected val poller: RealtimeClient.Poller
        get() = client.poller

    /**
     * subscribe touches no instance state; it gets its client from ClientProvider, not from the
     * constructor argument.
     */
    companion object {
    /**
     * Subscribes to the stream and forwards every received payload to [emitter].
     * The stream calls are resolved reflectively and cached in [ReflectionCache.methods].
     */
    @JvmStatic
    fun subscribe(emitter: Emitter<Payload>) {
        val client = ClientProvider.getClient()
        val request = SubscribeRequest.create()
        // On a cache miss the class is loaded and the method resolved, then stored, so later
        // subscriptions skip the lookup.
        val marketKey = try {
            var method = ReflectionCache.methods[-1227102826]
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (ReflectionCache.loadClass(
                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                    View.getDefaultSize(0, 0) + 38,
                    198 - AndroidCharacter.getMirror('0').code
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.methods[-1227102826] = method
            }
            (method as Method).invoke(client) as StreamKey
        } catch (e: Throwable) {
            // Method.invoke wraps errors, so the cause is rethrown when present; any failure here
            // ends subscribe before the request is sent.
            throw e.cause ?: e
        }
        // Both keys must be set on the request before it is passed to the stream call at the end.
        request.marketKey = marketKey
        val representativeKey = try {
            var method = ReflectionCache.methods[409365690]
            if (method == null) {
                val longPressChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ReflectionCache.loadClass(
                    longPressChar,
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 38,
                    TextUtils.indexOf("", "", 0, 0) + 150
                ) as Class<*>).getMethod("setRepresentative")
                ReflectionCache.methods[409365690] = method
            }
            (method as Method).invoke(client) as StreamKey
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.representativeKey = representativeKey
        // Created only after the request is complete; it captures the emitter passed to subscribe.
        val observer = object : ForwardingObserver<Payload>(emitter) {
            override fun onMessage(message: StreamMessage) {
                // Fetched from the provider for every message rather than reused from the outer
                // call.
                val client = ClientProvider.getClient()
                val key = message.body.payload.key
                try {
                    var method = ReflectionCache.methods[-142761535]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.alpha(0).toChar(),
                            (Process.myTid() shr 22) + 38,
                            View.resolveSizeAndState(0, 0, 0) + 150
                        ) as Class<*>).getMethod("isValidPerfMetric", StreamKey::class.java)
                        ReflectionCache.methods[-142761535] = method
                    }
                    (method as Method).invoke(client, key)
                } catch (e: Throwable) {
                    // A failure here is thrown out of onMessage, so that message's payload is not
                    // emitted.
                    throw e.cause ?: e
                }
                // Reached only when the key call returns without throwing.
                emitter.emit(message.body.payload)
            }
        }
        try {
            var method = ReflectionCache.methods[-1464524994]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (35712 - View.getDefaultSize(0, 0)).toChar(),
                    Color.blue(0) + 19,
                    MotionEvent.axisFromString("") + 944
                ) as Class<*>).getMethod("isValidPerfMetric", StreamRequest::class.java, StreamListener::class.java)
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, request, observer)
        } catch (e: Throwable) {
            // Unwrapped the same way as the earlier calls, so the caller sees the original error.
            throw e.cause ?: e
        }
    }
}
}
