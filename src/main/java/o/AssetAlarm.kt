/*
 * Sends a request and handles its reply in an anonymous ChildCallback. On response, the callback
 * passes the reply's log entry to the sink from EventLogger through a reflected method, then hands
 * the result to the caller's callback. The request goes out through a second reflected static
 * method, which receives the StateHolder holding the input value and the wrapping callback. Each
 * Method is looked up only when ClassResolver.cache has nothing under its fixed integer key.
 * Failures raised through reflection are rethrown as their cause when one exists.
 */
package o

import o.ApiResult as FetchResult

import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

public object AssetAlarm {
    @JvmStatic
    public fun request(
        value: String?,
        callback: ResultCallback<FetchResult>,
    ) {
        // A new holder is made for every call, and the input value, which may be null, is stored
        // in it before the holder is passed on.
        val state: StateHolder = StateHolder.create()
        state.value = value
        // If the log step throws, the exception propagates and onResult is never reached, so the
        // caller's callback only sees replies whose log entry was handed over.
        val holder: ChildCallback<FetchResult> = object : ChildCallback<FetchResult>(callback) {
            public override fun onResponse(response: ResponseWrapper) {
                val sink: LogRegistry.Sink = EventLogger.getSink()
                val logEntry: LogEntry = response.body.result.logEntry
                // The target method is resolved by reflection once, then cached
                try {
                    val args = arrayOf<Any?>(logEntry)
                    var method: Any? = ClassResolver.cache.get(188803048)
                    if (method == null) {
                        val currentThreadTimeMillis: Long = SystemClock.currentThreadTimeMillis()
                        method = (ClassResolver.resolve(
                            (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 38,
                            View.MeasureSpec.getSize(0) + 150
                        ) as Class<*>).getMethod("findIgnoreUnknownProperties", LogEntry::class.java)
                        // The resolved Method is stored so that later responses go straight to
                        // invoke.
                        ClassResolver.cache.put(188803048, method)
                    }
                    (method as Method).invoke(sink, *args)
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target so that the original
                    // is its cause. Unwrapping lets callers see the real exception, while lookup
                    // failures without a cause are rethrown unchanged.
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val result: FetchResult = response.body.result
                callback.onResult(result)
            }
        }
        // These casts to the reflected method's parameter types would fail here with
        // ClassCastException, before any lookup or call.
        val child: TargetInstance<ReceiverType> = state as TargetInstance<ReceiverType>
        val arg: ArgHolder = holder as ArgHolder
        try {
            val args = arrayOf<Any?>(child, arg)
            var method: Any? = ClassResolver.cache.get(-1464524994)
            if (method == null) {
                val c: Char = (35712 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                val minVolume: Float = AudioTrack.getMinVolume()
                method = (ClassResolver.resolve(
                    c,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19,
                    View.getDefaultSize(0, 0) + 943
                ) as Class<*>).getMethod("isValidPerfMetric", TargetInstance::class.java, ArgHolder::class.java)
                // Cached under its own key, separate from the log method's entry.
                ClassResolver.cache.put(-1464524994, method)
            }
            (method as Method).invoke(null, *args)
            return
        } catch (e: Throwable) {
            val cause: Throwable? = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
