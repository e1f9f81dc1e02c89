/*
 * Sends an API request by calling a method looked up by reflection on the given target. It fills
 * an ApiRequest and wraps the two emitters in a ResponseCallback. The callback forwards each
 * response body's payload to responseEmitter. The reflected Method is resolved once and then
 * reused from ClassLoaderCache.methodCache under a fixed key.
 */
package realtime

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import app.ClassLoaderCache
import java.lang.reflect.Method
import common.ApiRequest
import o.Emitter
import common.ResponseCallback

object ReflectionInvoker {

    @JvmStatic
    fun invokeWithCallback(
        target: Any,
        serviceName: String,
        methodName: String,
        context: String,
        header: RequestHeader?,
        responseEmitter: Emitter<ResponsePayload>,
        callbackEmitter: Emitter<Any>
    ) {
        val request = ApiRequest.obtain()
        request.serviceName = serviceName
        request.methodName = methodName
        request.context = context
        request.header = header
        // callbackEmitter goes to the base callback class, and only onResponse is overridden here.
        val callback = object : ResponseCallback<ResponsePayload>(callbackEmitter) {
            override fun onResponse(response: HttpResponse) {
                responseEmitter.onNext(response.body.payload)
            }
        }
        try {
            val args = arrayOf<Any>(request, callback)
            // The target method lives in a class loaded at runtime; it is cached once resolved
            var method: Any? = ClassLoaderCache.methodCache.get(1888900468)
            // The first call loads the class, looks up the method and caches it; later calls skip
            // the lookup.
            if (method == null) {
                method = (ClassLoaderCache.loadClass(
                    (51650 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    65 - AndroidCharacter.getMirror('0').code,
                    -16777216 - Color.rgb(0, 0, 0)
                ) as Class<*>)
                    .getMethod(
                        "BuiltInFictitiousFunctionClassFactory",
                        Request::class.java,
                        RequestCallback::class.java
                    )
                ClassLoaderCache.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(target, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original error, and a failure with no cause is
            // rethrown unchanged.
            throw (e.cause ?: e)
        }
    }
}
