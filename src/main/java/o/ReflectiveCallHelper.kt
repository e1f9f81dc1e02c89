/*
 * Builds a request from a key, payload, optional extras and optional provider, then hands it and a
 * response handler to the client through a method found by reflection. Each reflective step first
 * looks in ReflectionCache.methods under a fixed integer id, and only on a miss loads the class
 * through ReflectionCache.loadClass, finds the method and stores it, so later calls skip the
 * lookup. Values read from the provider are set on the params before key, payload and extras. The
 * handler is built before the final dispatch because it is passed along with the params.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import common.ResponseListener
import realtime.ResponseHandler

public object ReflectiveCallHelper {

    // Target methods are resolved reflectively and cached by id; invocation errors are unwrapped to their cause.
    @JvmStatic
    fun sendRequest(
        client: Any,
        key: String?,
        payload: String?,
        extras: RequestExtras?,
        provider: RequestConfig.Provider?,
        callback: ResultCallback<ResponseResult>,
        failureListener: FailureListener<Any>
    ) {
        val params = RequestParams.create()

        // With a null provider, providerExtras and configValue are not assigned here and keep
        // whatever RequestParams.create() gave them.
        if (provider != null) {
            val providerExtras = try {
                var method = ReflectionCache.methods.get(-1227102826)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Color.red(0).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 38,
                        151 - Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }
                    ) as Class<*>).getMethod("setIosMarketParams")
                    // The cache is shared by id, so each call site needs its own id; reusing an id
                    // would hand back a method with the wrong signature.
                    ReflectionCache.methods.put(-1227102826, method)
                }
                (method as Method).invoke(provider) as RequestExtras?
            } catch (e: Throwable) {
                // Catching Throwable covers both lookup failures and exceptions thrown inside the
                // provider, which invoke wraps.
                throw e.cause ?: e
            }
            params.providerExtras = providerExtras

            val entry = try {
                var method = ReflectionCache.methods.get(1248838529)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        38 - KeyEvent.normalizeMetaState(0),
                        150 - View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methods.put(1248838529, method)
                }
                (method as Method).invoke(provider, key) as ConfigEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null entry leaves configValue null rather than failing.
            params.configValue = entry?.value
        }

        params.key = key
        params.payload = payload
        params.extras = extras

        // failureListener goes to the handler's own failure path, while callback is reached only
        // from onResponse.
        val handler = object : ResponseHandler<ResponseResult>(failureListener) {

            override fun onResponse(response: ApiResponse) {
                val error = response.body.error

                // A body error sends the request URL and this handler to ErrorHandler and skips
                // the callback, so onResult fires only when error is null.
                if (error != null) {
                    val url = response.request.url
                    ErrorHandler.handle(url, error, this)
                    return
                }
                val result = response.body.result
                callback.onResult(result)
            }
        }

        try {
            var method = ReflectionCache.methods.get(1888900468)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 51651).toChar(),
                    16 - TextUtils.indexOf("", '0'),
                    ViewConfiguration.getLongPressTimeout() shr 16
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    Request::class.java,
                    ResponseListener::class.java
                )
                ReflectionCache.methods.put(1888900468, method)
            }
            (method as Method).invoke(client, params, handler)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
