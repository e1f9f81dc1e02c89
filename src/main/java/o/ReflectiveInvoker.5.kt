package o

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.Unit

object ReflectiveInvoker {
    // Target classes are resolved at runtime; the resolved methods are cached by id.
    @JvmStatic
    fun invokeWithFallback(
        key: String?,
        name: String?,
        value: String?,
        code: String?,
        token: String?,
        extra: String?,
        type: Int,
        event: LogEvent?,
        reusable: Reusable?,
        details: Details<Heap>,
        onSuccess: () -> Unit,
    ) {
        val request = RequestParams.create().apply {
            this.key = key
            this.name = name
            this.value = value
            this.code = code
            this.token = token
            this.extra = extra
            this.event = event
            val entry = SessionStore.state().entry()
            if (entry?.detail() != null) {
                detailValue = entry.detail()?.value()
            }
            this.type = type
            val holder = SessionStore.logHolder()
            currentEvent = try {
                // The resolved Method is cached under this id, so the class lookup runs once per
                // process.
                var method = ReflectionCache.methods[409365690]
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    // Each argument is computed from platform calls at runtime rather than written
                    // as a constant, and the three values select the class to load.
                    method = (ReflectionCache.loadClass(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        37 - KeyEvent.getModifierMetaStateMask().toByte(),
                        150 - Drawable.resolveOpacity(0, 0),
                    ) as Class<*>).getMethod("setRepresentative")
                    ReflectionCache.methods[409365690] = method
                }
                (method as Method).invoke(holder) as LogEvent?
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown; the bare throwable is used when there is no cause.
                throw e.cause ?: e
            }
        }

        // Result order matters: success ends at onSuccess, a pending follow-up is handed off and
        // nothing is delivered, and only otherwise is the log event passed on before the heap is
        // delivered.
        class InitHeapDetailsInvoker : Registrar<Heap>(details) {
            override fun onResult(result: CompactHolder, success: Boolean) {
                if (success) {
                    onSuccess()
                    return
                }
                if (result.body.followUp != null) {
                    // Throws if reusable is null, so callers must pass it whenever the server can
                    // send a follow-up.
                    FollowUpHandler.handle(result.header.code, result.body.followUp, reusable!!, this)
                    return
                }
                val holder = SessionStore.logHolder()
                val logEvent = result.body.heap.logEvent
                try {
                    var method = ReflectionCache.methods[-142761535]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 39,
                            150 - (ViewConfiguration.getTapTimeout() shr 16),
                        ) as Class<*>).getMethod("isValidPerfMetric", LogEvent::class.java)
                        ReflectionCache.methods[-142761535] = method
                    }
                    (method as Method).invoke(holder, logEvent)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Runs only after the reflective call returns normally; an exception from it skips
                // delivery.
                details.deliver(result.body.heap)
            }
        }

        val callback = InitHeapDetailsInvoker()
        try {
            var method = ReflectionCache.methods[-1464524994]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (35712 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 19,
                    943 - View.resolveSize(0, 0),
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ApiCallback::class.java)
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, request, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
