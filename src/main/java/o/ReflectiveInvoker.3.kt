package o

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object ReflectiveInvoker {

    /**
     * Builds an action from the current session, sends it, stores the session data from the
     * response and then hands the result to the callback.
     */
    @JvmStatic
    fun record(id: Int, actionName: String?, t: String?, bundle: ResultCallback<ActionResult>) {
        val session = SessionManager.getSession()
        val action = ActionRequest.create()
        action.kind = id
        action.name = actionName
        action.value = t
        action.log = try {
            // Each reflective Method is looked up once and cached under a fixed key, so later
            // calls skip the class load and lookup.
            var method = ReflectionCache.methodCache[-1227102826]
            if (method == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (ReflectionCache.loadClass(
                    ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 39,
                    150 - (ViewConfiguration.getEdgeSlop() shr 16)
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.methodCache[-1227102826] = method
            }
            (method as Method).invoke(session) as SessionData?
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target, so the underlying cause is
            // rethrown to keep the caller's original exception type; a failure here stops the
            // request from being sent.
            throw e.cause ?: e
        }
        action.representative = try {
            var method = ReflectionCache.methodCache[409365690]
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(
                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 38,
                    150 - ((Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>).getMethod("setRepresentative")
                ReflectionCache.methodCache[409365690] = method
            }
            (method as Method).invoke(session) as SessionData?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The response handler stores the returned session data before calling onResult, so the
        // callback already sees the updated session.
        val subscriber = object : CallbackSubscriber<ActionResult>(bundle) {
            override fun onResponse(response: ActionResponse) {
                // The session is read again at response time rather than reusing the one captured
                // when the request was built.
                val currentSession = SessionManager.getSession()
                val sessionData = response.body.result.sessionData
                // Store the session data returned with the response
                try {
                    val args = arrayOf<Any?>(sessionData)
                    var method = ReflectionCache.methodCache[-142761535]
                    if (method == null) {
                        val c = KeyEvent.getDeadChar(0, 0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            c,
                            39 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 150
                        ) as Class<*>).getMethod("isValidPerfMetric", SessionData::class.java)
                        ReflectionCache.methodCache[-142761535] = method
                    }
                    (method as Method).invoke(currentSession, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                bundle.onResult(response.body.result)
            }
        }
        val request = action as ApiRequest<RequestPayload>
        val listener = subscriber as ResponseListener
        try {
            val args = arrayOf<Any?>(request, listener)
            var method = ReflectionCache.methodCache[-1464524994]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (35712 - TextUtils.getOffsetAfter("", 0)).toChar(),
                    19 - TextUtils.indexOf("", "", 0, 0),
                    943 - KeyEvent.getDeadChar(0, 0)
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ReflectionCache.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
