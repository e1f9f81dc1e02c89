/*
 * Builds a request payload from the caller's arguments and fills in settings and a role value read
 * from the provider. It wraps result handling in a callback object built through reflection and
 * hands the payload and that callback to a method on the owner. The steps run strictly in order.
 * Any failure is rethrown before the final call, so no callback runs in that case. Outcomes reach
 * the caller only through the lambdas: body data goes to onSuccess, body errors go to
 * ErrorReporter, and onFailure is given to the created callback object.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import common.ResponseCallback
import realtime.RequestItem

object ReflectiveBridge {
    // Each target is resolved reflectively and cached in ReflectionRegistry under a fixed key.
    @JvmStatic
    fun invokeWithCallbacks(
        owner: Any,
        methodName: String?,
        eventName: String?,
        extras: String?,
        variant: List<RequestItem>?,
        callback: RequestConfig.Provider,
        onSuccess: (ResultData) -> Unit,
        onFailure: (Any) -> Unit
    ) {
        // Fields are copied as given, nulls included; settings and roleValue are filled in below,
        // before the payload is sent.
        val payload: RequestPayload = RequestPayload.create()
        payload.methodName = methodName
        payload.eventName = eventName
        payload.extras = extras
        payload.items = variant

        val settings = try {
            // On a cache miss the method is looked up by name with no parameters and stored. The
            // provider is the receiver, and the result must be a RequestSettings or the cast
            // throws.
            var method = ReflectionRegistry.cache.get(-1227102826)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionRegistry.resolveClass(
                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                    38 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    TextUtils.indexOf("", "", 0, 0) + 150
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionRegistry.cache.put(-1227102826, method)
            }
            (method as Method).invoke(callback) as RequestSettings
        } catch (e: Throwable) {
            // Method.invoke wraps whatever the target throws in an InvocationTargetException, so
            // rethrowing its cause surfaces the target's own exception. Errors that have no cause,
            // such as failed lookups or casts, are rethrown unchanged.
            throw e.cause ?: e
        }
        payload.settings = settings

        val invokeResult = try {
            var method = ReflectionRegistry.cache.get(1248838529)
            if (method == null) {
                method = (ReflectionRegistry.resolveClass(
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    38 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    150 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionRegistry.cache.put(1248838529, method)
            }
            (method as Method).invoke(callback, methodName) as RoleInfo?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The double-bang throws a NullPointerException when the lookup returns null, which aborts
        // the call before any request is sent.
        payload.roleValue = invokeResult!!.value

        val handleInternal: (ResponseEnvelope, ResponseCallback) -> Unit =
            { envelope: ResponseEnvelope, responseCallback: ResponseCallback ->
                if (envelope.body.error != null) {
                    // An error in the body takes precedence: data is ignored, the error is
                    // reported with the envelope's origin key, and onSuccess is not called.
                    val error = envelope.body.error
                    ErrorReporter.report(envelope.origin.key, error!!, responseCallback)
                } else {
                    val data = envelope.body.data
                    onSuccess(data)
                }
            }

        val created = try {
            // The constructor is matched by its Function2 and Function1 parameter types, which the
            // two Kotlin lambdas passed to newInstance satisfy.
            var constructor = ReflectionRegistry.cache.get(350954579)
            if (constructor == null) {
                constructor = (ReflectionRegistry.resolveClass(
                    (3396 - TextUtils.getOffsetBefore("", 0)).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 19,
                    900 - Color.green(0)
                ) as Class<*>).getDeclaredConstructor(Function2::class.java, Function1::class.java)
                ReflectionRegistry.cache.put(350954579, constructor)
            }
            (constructor as Constructor<*>).newInstance(handleInternal, onFailure)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The generic cast is unchecked, so the body type of the payload is not verified at
        // runtime.
        val request = payload as Request<ResponseBody>
        val responseCallback = created as ResponseCallback
        try {
            // Here the owner is the receiver. Any return value is dropped, so results come back
            // only through the callback object built above.
            var method = ReflectionRegistry.cache.get(1888900468)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ReflectionRegistry.resolveClass(
                    (51651 - Color.blue(0)).toChar(),
                    18 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    Request::class.java,
                    ResponseCallback::class.java
                )
                ReflectionRegistry.cache.put(1888900468, method)
            }
            (method as Method).invoke(owner, request, responseCallback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
