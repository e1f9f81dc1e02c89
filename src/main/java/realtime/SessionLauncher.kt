/*
 * Builds a SessionRequest, sends it, and routes the outcome to success and failure lambdas.
 * startSession reads the current ClientEnvironment and gets a SessionLog and a RoleInfo from it.
 * It copies the remaining arguments into the request and wraps a response handler and onFailure in
 * a SessionCallback. It then passes the request and callback to a static dispatch method. Each
 * class, method and constructor in that chain is found through ClassResolver.resolve and stored in
 * the shared ClassResolver.cache under a fixed key, so each lookup runs only when that key is
 * missing.
 */
package realtime

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import o.ClassResolver
import common.ApiRequest
import common.ApiResponse
import com.torlavia.stockplus.model.response.SessionResponse

/**
 * 세션 요청을 만들어 보내고, 응답을 콜백으로 전달하는 객체
 * 
 * 대상 클래스와 메서드는 실행 중에 찾아 캐시에 보관하며,
 * 리플렉션 호출에서 난 예외는 원인을 풀어서 다시 던집니다.
 */
object SessionLauncher {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun startSession(
        token: String?,
        body: ByteArray?,
        mode: SessionMode?,
        milestone: Long,
        valueOfUnit: Long,
        s: String?,
        info: String?,
        entry: String?,
        data: String?,
        onSuccess: (SessionResult) -> Unit,
        onFailure: (Any?) -> Unit,
    ) {
        val settings = ClientEnvironment.current()
        val request = SessionRequest.create()

        val log: SessionLog?
        try {
            // A cache hit skips resolve and getMethod entirely. On a miss the result is stored
            // under the same key, so later calls reuse it.
            var method: Any? = ClassResolver.cache.get(-1227102826)
            if (method == null) {
                method = (ClassResolver.resolve(
                    Color.green(0).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 38,
                    151 - SystemClock.uptimeMillis().compareTo(0L)
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassResolver.cache.put(-1227102826, method)
            }
            // The method is invoked on the settings instance, and its return value becomes the
            // request's log.
            log = (method as Method).invoke(settings) as SessionLog?
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // unwrapping the cause rethrows the target's own exception. Lookup or cast failures
            // have no cause and are rethrown unchanged.
            throw e.cause ?: e
        }
        request.log = log
        request.token = token

        val role: RoleInfo?
        try {
            var method: Any? = ClassResolver.cache.get(1248838529)
            if (method == null) {
                method = (ClassResolver.resolve(
                    Color.argb(0, 0, 0, 0).toChar(),
                    38 - TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 150
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ClassResolver.cache.put(1248838529, method)
            }
            // The possibly null token is passed as the only argument, and the result supplies the
            // request's role name.
            role = (method as Method).invoke(settings, token) as RoleInfo?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A null RoleInfo makes this line throw NullPointerException.
        request.roleName = role!!.name
        // The bytes are decoded as UTF-8. Malformed sequences are replaced rather than rejected,
        // per String(ByteArray, Charset).
        request.body = String(body!!, Charsets.UTF_8)
        request.mode = mode
        request.milestone = milestone
        request.valueOfUnit = valueOfUnit
        request.s = s
        request.info = info
        request.entry = entry
        request.data = data

        // When the payload carries a followUp, the response goes to FollowUpHandler with the
        // request id and the same callback, and onSuccess is not called here. Otherwise onSuccess
        // receives the payload result.
        val handler: (SessionResponse, SessionCallback) -> Unit = { response, callback ->
            if (response.payload.followUp != null) {
                FollowUpHandler.handle(response.request.id, response.payload.followUp!!, callback)
            } else {
                onSuccess(response.payload.result)
            }
        }

        val callback: Any?
        try {
            var constructor: Any? = ClassResolver.cache.get(350954579)
            if (constructor == null) {
                constructor = (ClassResolver.resolve(
                    (ExpandableListView.getPackedPositionType(0L) + 3396).toChar(),
                    SystemClock.uptimeMillis().compareTo(0L) + 17,
                    899 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                ) as Class<*>).getDeclaredConstructor(Function2::class.java, Function1::class.java)
                ClassResolver.cache.put(350954579, constructor)
            }
            // The constructor is looked up with Function2 and Function1 parameters, matching the
            // two-argument handler lambda and onFailure in that order.
            callback = (constructor as Constructor<*>).newInstance(handler, onFailure)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Generic type arguments are erased, so this cast checks only that the object is an
        // ApiRequest.
        val call = request!! as ApiRequest<ApiResponse>
        // This runs outside any try block, so a ClassCastException surfaces as is.
        val sessionCallback = callback as SessionCallback

        try {
            var method: Any? = ClassResolver.cache.get(-1464524994)
            if (method == null) {
                method = (ClassResolver.resolve(
                    (ExpandableListView.getPackedPositionType(0L) + 35712).toChar(),
                    View.resolveSize(0, 0) + 19,
                    943 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, SessionCallback::class.java)
                ClassResolver.cache.put(-1464524994, method)
            }
            (method as Method).invoke(null, call, sessionCallback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
