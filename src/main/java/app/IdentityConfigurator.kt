/*
 * Writes the given app, device and user identifiers into the shared IdentityStore. It then passes
 * that store and a response handler to a static method found by reflection. The handler hands each
 * response's content data to the caller's callback.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import o.ReflectionHelper
import o.RequestParams
import realtime.ResponseHandler
import common.ResponseCallback

object IdentityConfigurator {

    @JvmStatic
    fun setup(
        appId: String?,
        deviceId: String?,
        userId: String?,
        userEmail: String?,
        callback: ResultCallback<ResultData>,
    ) {
        val store = IdentityStore.getInstance()
        store.appId = appId
        store.deviceId = deviceId
        store.userId = userId
        store.userEmail = userEmail
        val handler = object : ResponseHandler<ResultData>(callback) {
            override fun onResponse(response: ResponseEnvelope) {
                val result = response.content.data
                callback.onResult(result)
            }
        }
        // Resolves the target method reflectively once and caches it before invoking it.
        try {
            val args = arrayOf<Any?>(store, handler)
            // The cache key is constant, so only the first call pays for the class lookup and
            // getMethod.
            var method = ReflectionHelper.methodCache.get(-1464524994)
            if (method == null) {
                method = (ReflectionHelper.resolveClass(
                    (TextUtils.getOffsetBefore("", 0) + 35712).toChar(),
                    TextUtils.indexOf("", "") + 19,
                    Color.rgb(0, 0, 0) + 16778159,
                ) as Class<*>).getMethod(
                    "isValidPerfMetric",
                    RequestParams::class.java,
                    ResponseCallback::class.java,
                )
                ReflectionHelper.methodCache.put(-1464524994, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps exceptions from the target in InvocationTargetException, and
            // rethrowing its cause shows the original error.
            throw e.cause ?: e
        }
    }
}
