/*
 * Sends a request for a topic and hands the decoded response to onSuccess or onFailure. The
 * session supplies the header and the route for the topic, and these are set on a builder together
 * with the topic and the UTF-8 body. A callback object is then built from the local result handler
 * and onFailure. The builder and this callback go to a static dispatch method. Each of the four
 * targets is reached reflectively and cached, so these steps run in a fixed order.
 */
package common

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlin.text.Charsets

object RequestSender {

    // The calls below reach their targets reflectively; resolved members are cached by key.
    @JvmStatic
    fun send(
        topic: String?,
        data: ByteArray?,
        onSuccess: (ResponseData) -> Unit,
        onFailure: (Any) -> Unit
    ) {
        val session = SessionProvider.getSession()
        val builder = RequestBuilder.create()

        val header = try {
            // The resolved Method is stored under a fixed int key, so the lookup runs only on the
            // first call and later calls reuse the cached member.
            var method = ReflectionHelper.cache[-1227102826]
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    TextUtils.lastIndexOf("", '0') + 39,
                    150 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionHelper.cache[-1227102826] = method
            }
            (method as Method).invoke(session) as RequestHeader?
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Rethrowing its cause surfaces the original exception, and an exception without a
            // cause is rethrown unchanged.
            throw e.cause ?: e
        }
        builder.header = header
        builder.topic = topic

        val route = try {
            var method = ReflectionHelper.cache[1248838529]
            if (method == null) {
                val classKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = (ReflectionHelper.loadClass(
                    classKey,
                    39 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    KeyEvent.getModifierMetaStateMask().toByte() + 151
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionHelper.cache[1248838529] = method
            }
            (method as Method).invoke(session, topic) as Route?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A null route or null data throws NullPointerException here, after the header and topic
        // are already set on the builder.
        builder.path = route!!.path
        builder.body = String(data!!, Charsets.UTF_8)

        // An error result is passed to ApiErrorHandler with the request path and the callback;
        // otherwise only the data part of the result reaches onSuccess.
        val callback: (Response, ResponseCallback) -> Unit = { response, responseCallback ->
            if (response.result.error != null) {
                val error = response.result.error
                ApiErrorHandler.handle(response.request.path, error!!, responseCallback)
            } else {
                onSuccess(response.result.data)
            }
        }

        val callbackInstance = try {
            var constructor = ReflectionHelper.cache[350954579]
            if (constructor == null) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                constructor = (ReflectionHelper.loadClass(
                    (3397 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                    18 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    TextUtils.indexOf("", '0', 0) + 901
                ) as Class<*>).getDeclaredConstructor(Function2::class.java, Function1::class.java)
                ReflectionHelper.cache[350954579] = constructor
            }
            (constructor as Constructor<*>).newInstance(callback, onFailure)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        @Suppress("UNCHECKED_CAST")
        val request = builder!! as Request<ResponseBody>
        val responseCallback = callbackInstance as ResponseCallback

        try {
            var method = ReflectionHelper.cache[-1464524994]
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    (35712 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    View.MeasureSpec.getSize(0) + 19,
                    943 - (ViewConfiguration.getEdgeSlop() shr 16)
                ) as Class<*>).getMethod("isValidPerfMetric", Request::class.java, ResponseCallback::class.java)
                ReflectionHelper.cache[-1464524994] = method
            }
            (method as Method).invoke(null, request, responseCallback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

}
