/*
 * Builds a service request from the caller's parameters, adds session and role data when a session
 * provider is given, and then sends it with a callback that turns replies into results. Target
 * methods are found by name on classes from ClassRegistry.resolveClass. They are stored in
 * ClassRegistry.methodCache under integer keys, so each lookup runs only on the first call for its
 * key. Failures inside invoked methods are rethrown as their cause.
 */
package o

import common.ApiErrorHandler

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import app.ClassRegistry
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import app.ValueEmitter
import com.torlavia.stockplus.core.model.realtime.Session
import common.RequestResult
import common.ResponseCallback

public object ServiceRequestExecutor {
    @JvmStatic
    public fun execute(
        `this`: Any,
        id: String,
        params: RequestParams,
        activity: Session.Provider?,
        emitter: ValueEmitter<RequestResult>,
        materialPaymentSdkResultConverter: ValueEmitter<Any>
    ) {
        // This request is filled in step by step below and is passed to the final send.
        val loggerDN = ServiceRequest.create()

        // With no session provider, the session and roleKey fields stay unset and only the
        // parameter fields are copied.
        if (activity != null) {
            // Target methods are resolved by reflection and cached under a fixed key.
            val materialPaymentSdkParams = try {
                var method = ClassRegistry.methodCache.get(-1227102826)
                // On a cache miss, the arguments to resolveClass are computed from runtime values.
                // The method found is then cached, so later calls skip this step.
                if (method == null) {
                    val c = TextUtils.getCapsMode("", 0, 0).toChar()
                    val i = 38 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ClassRegistry.resolveClass(
                        c,
                        i,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 149
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ClassRegistry.methodCache.put(-1227102826, method)
                }
                (method as Method).invoke(activity) as SessionInfo?
            } catch (e: Throwable) {
                // Reflection wraps the real failure in an InvocationTargetException, so its cause
                // is rethrown. A throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }

            loggerDN.session = materialPaymentSdkParams
            val accountId = params.accountId
            val category = try {
                val args = arrayOf<Any?>(accountId)
                var method = ClassRegistry.methodCache.get(1248838529)
                if (method == null) {
                    method = (ClassRegistry.resolveClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        38 - Color.blue(0),
                        150 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ClassRegistry.methodCache.put(1248838529, method)
                }
                (method as Method).invoke(activity, *args) as AccountRole?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null role leaves roleKey null instead of failing.
            loggerDN.roleKey = category?.roleKey
        }
        loggerDN.requestId = id
        loggerDN.accountId = params.accountId
        loggerDN.title = params.title
        loggerDN.description = params.description
        loggerDN.category = params.category
        loggerDN.type = params.type
        loggerDN.code = params.code
        loggerDN.label = params.label
        loggerDN.region = params.region
        loggerDN.language = params.language
        loggerDN.channel = params.channel
        loggerDN.extra = params.extra
        loggerDN.option = params.option

        // The callback is built with the second emitter and routes each reply by whether its body
        // carries an error.
        val prototypeSent = object : ResponseCallback<ResponseBody>(materialPaymentSdkResultConverter) {
            override fun onResponse(it: ApiResponse) {
                // An error body goes to ApiErrorHandler with the header result code and this
                // callback cast to RequestCallback.
                if (it.body.error != null) {
                    val rootSpanId = it.body.error
                    ApiErrorHandler.handle(
                        it.header.resultCode,
                        rootSpanId!!,
                        this as RequestCallback
                    )
                } else {
                    // On success, the result is marked SUCCESS and combines the caller's payload
                    // with the key and value from the reply data.
                    val builder = RequestResult.Builder()
                    builder.status = ResultStatus.SUCCESS
                    builder.payload = params.payload
                    builder.key = it.body.data.key
                    builder.value = it.body.data.value
                    emitter.onNext(RequestResult(builder))
                }
            }

        }

        // This cast throws ClassCastException before sending unless the callback is also a
        // RequestCallback at runtime.
        val requestCallback = prototypeSent as RequestCallback
        try {
            val args = arrayOf<Any?>(loggerDN, requestCallback)
            var method = ClassRegistry.methodCache.get(1888900468)
            if (method == null) {
                val c = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 51651).toChar()
                val i = (ViewConfiguration.getJumpTapTimeout() shr 16) + 17
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ClassRegistry.resolveClass(
                    c,
                    i,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    ApiRequest::class.java,
                    RequestCallback::class.java
                )
                ClassRegistry.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(`this`, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

}
