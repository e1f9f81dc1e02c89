/*
 * Builds a request from a name and params, wraps the caller's consumer in a response listener, and
 * passes both to a method invoked reflectively on the given target. The listener takes
 * payload.result from each response and hands it to details, while sink goes to the listener's
 * superclass. The resolved Method is kept in MethodRegistry.methods, so only the first call loads
 * the class and looks the method up.
 */
package common

import o.BaseRequest
import android.graphics.Color
import android.os.SystemClock
import app.MethodRegistry
import java.lang.reflect.Method

object ApiCaller {

    @JvmStatic
    fun callApi(
        target: Any,
        name: String,
        params: RequestParams?,
        details: ResultConsumer<ApiResult>,
        sink: ResultSink<Any>
    ) {
        val userApiClient = ApiRequest.create()
        userApiClient.name = name
        userApiClient.params = params

        val onReceiveNewServicePlans =
            object : ResponseListener<ApiResult>(sink) {
                override fun onResponse(reference: ApiResponse) {
                    val settingsBase = reference.payload.result
                    details.accept(settingsBase)
                }
            }

        // The order here must match the parameter types given to getMethod below.
        val args =
            arrayOf<Any>(userApiClient as BaseRequest, onReceiveNewServicePlans as ResponseCallback)
        try {
            // The target method is looked up reflectively once and cached by id.
            var method: Any? = MethodRegistry.methods.get(1888900468)
            if (method == null) {
                val code = (51650 - android.os.Process.getGidForName("")).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val clazz = MethodRegistry.loadClass(
                    code,
                    18 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    Color.red(0)
                ) as Class<*>
                method = clazz.getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    BaseRequest::class.java,
                    ResponseCallback::class.java
                )
                // Stored under the same id as the lookup above, so later calls reuse it.
                MethodRegistry.methods.put(1888900468, method)
            }
            (method as Method).invoke(target, *args)
        } catch (e: Throwable) {
            // Reflection wraps errors from the invoked method, so the cause is rethrown; e itself
            // is rethrown when there is no cause.
            throw e.cause ?: e
        }
    }
}
