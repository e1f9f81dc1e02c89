/*
 * Builds a session request from a name, value and type and fills its two key fields from the
 * current session. It then sends the request and hands the response's info to the caller's
 * callback. Every call that fails is rethrown as its cause when it has one. This lets an exception
 * from inside the invoked method reach the caller instead of its wrapper. When the response
 * arrives, the handler first passes the returned key to the session current at that moment, then
 * calls onResult.
 */
package realtime

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.ClassResolver
import common.ApiRequest
import common.ResponseListener
import com.torlavia.stockplus.model.response.SessionResponse

object SessionApi {

    // The session methods and the sender are looked up reflectively and cached by key.
    @JvmStatic
    fun request(name: String?, value: String?, type: Int, callback: ResultCallback<SessionInfo>) {
        // Read once here, so both key fields come from this same session instance.
        val session = SessionStore.getSession()
        val request = SessionRequest.newInstance()
        request.name = name
        request.value = value
        request.type = type

        try {
            var getPrimaryKey = ClassResolver.methodCache.get(-1227102826)
            if (getPrimaryKey == null) {
                getPrimaryKey = (ClassResolver.resolve(
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 38,
                    150 - View.combineMeasuredStates(0, 0)
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassResolver.methodCache.put(-1227102826, getPrimaryKey)
            }
            // Called on the session with no arguments. The result must be a SessionKey, or the
            // cast throws.
            request.primaryKey = (getPrimaryKey as Method).invoke(session) as SessionKey
        } catch (e: Throwable) {
            // Method.invoke wraps the target's own exception in InvocationTargetException, and
            // unwrapping rethrows that original one. A throwable with no cause, such as a failed
            // cast, is rethrown as is.
            throw e.cause ?: e
        }

        try {
            var getSecondaryKey = ClassResolver.methodCache.get(409365690)
            if (getSecondaryKey == null) {
                getSecondaryKey = (ClassResolver.resolve(
                    View.MeasureSpec.getMode(0).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 38,
                    (ViewConfiguration.getTouchSlop() shr 8) + 150
                ) as Class<*>).getMethod("setRepresentative")
                ClassResolver.methodCache.put(409365690, getSecondaryKey)
            }
            request.secondaryKey = (getSecondaryKey as Method).invoke(session) as SessionKey
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The callback fires later, possibly after the stored session has changed. So it fetches
        // the session again rather than reusing the one read at the start.
        val handler = object : ResponseHandler<SessionInfo>(callback) {
            override fun onResponse(response: SessionResponse) {
                val currentSession = SessionStore.getSession()
                val key = response.data.info.key
                try {
                    var setKey = ClassResolver.methodCache.get(-142761535)
                    if (setKey == null) {
                        setKey = (ClassResolver.resolve(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            37 - TextUtils.indexOf("", '0', 0, 0),
                            TextUtils.indexOf("", "", 0) + 150
                        ) as Class<*>).getMethod("isValidPerfMetric", SessionKey::class.java)
                        ClassResolver.methodCache.put(-142761535, setKey)
                    }
                    (setKey as Method).invoke(currentSession, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val info = response.data.info
                callback.onResult(info)
            }
        }

        try {
            var send = ClassResolver.methodCache.get(-1464524994)
            if (send == null) {
                send = (ClassResolver.resolve(
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 35712).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                    942 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ClassResolver.methodCache.put(-1464524994, send)
            }
            (send as Method).invoke(null, request, handler)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
