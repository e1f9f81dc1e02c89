/*
 * Builds an ExecutionRecord and hands it, together with a result callback, to a static method
 * found by reflection. One reflected getter on the current FrameMonitor session supplies both log
 * fields, and then tag, event and items are copied in. A ResultHandler wraps the subscriber so
 * that each Compact it receives has its payload result passed to onResult. Each reflected method
 * is looked up only when its integer key is missing from ReflectionCache.methodCache, and it is
 * stored there for later calls. Invocation errors are unwrapped to their cause before being
 * rethrown.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

object ReflectionBridge {

    @JvmStatic
    fun dispatchEvent(
        tag: String?,
        items: List<String>?,
        event: EventLog?,
        subscriber: Details<ResultData>,
    ) {
        // Fetched once and used as the receiver for both getter calls below.
        val session = FrameMonitor.currentSession()

        ExecutionRecord.create().apply {

            // The log getter is resolved reflectively and cached by key.
            primaryLog = try {
                // On a miss, the class comes from resolveClass, and the no-argument method is
                // stored under the same key the secondaryLog block reads, so that block normally
                // finds it already cached.
                var method = ReflectionCache.methodCache.get(-1227102826)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.resolveClass(
                        (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                        currentThreadTimeMillis.compareTo(-1L) + 37,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 150
                    ) as Class<*>)
                        .getMethod("setIosMarketParams")
                    ReflectionCache.methodCache.put(-1227102826, method)
                }
                (method as Method).invoke(session) as EventLog?
            } catch (e: Throwable) {
                // Rethrowing the cause lets callers see the invoked method's own exception instead
                // of the reflection wrapper; errors with no cause are rethrown as they are.
                throw e.cause ?: e
            }

            // This uses the same key and the same session, so it calls the same getter a second
            // time and stores that result separately.
            secondaryLog = try {
                var method = ReflectionCache.methodCache.get(-1227102826)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 38,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 150
                    ) as Class<*>)
                        .getMethod("setIosMarketParams")
                    ReflectionCache.methodCache.put(-1227102826, method)
                }
                (method as Method).invoke(session) as EventLog?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            this.tag = tag
            this.event = event
            this.items = items

            val monitor = object : ResultHandler<ResultData>(
                subscriber
            ) {
                // Only the payload's result reaches the subscriber; the rest of the Compact is
                // dropped.
                override fun dispatch(compact: Compact) {
                    subscriber.onResult(compact.payload.result)
                }
            }
            // Static dispatch target, resolved reflectively and cached by key.
            try {
                // This uses a separate key because this target takes a Child and a Callback and is
                // called statically.
                var method = ReflectionCache.methodCache.get(-1464524994)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (KeyEvent.normalizeMetaState(0) + 35712).toChar(),
                        19 - Color.argb(0, 0, 0, 0),
                        991 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>)
                        .getMethod("isValidPerfMetric", Child::class.java, Callback::class.java)
                    ReflectionCache.methodCache.put(-1464524994, method)
                }
                (method as Method).invoke(null, this, monitor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

    }
}
