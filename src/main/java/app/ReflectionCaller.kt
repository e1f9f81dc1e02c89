/*
 * Builds request parameters from the caller's arguments, from the current monitoring parameter and
 * from a representative context fetched by reflection. It then sends them through a static method
 * that is also resolved by reflection. Each reflective lookup is stored in
 * ReflectionRegistry.methodCache under a fixed integer key, and later calls reuse the stored
 * Method. Errors from a reflective call are unwrapped to their cause and rethrown. Responses reach
 * the caller through a ResponseHandler that wraps the callback. It either opens a policy screen,
 * or reports the payload context reflectively and then hands the payload to the callback.
 */
package app

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import o.ReflectionRegistry
import o.ApiResponse
import o.RequestContext
import o.RequestParams
import realtime.ResponseHandler
import common.ApiRequest
import common.ResponseListener

object ReflectionCaller {

    /**
     * The string arguments and stat are copied onto params unchanged. configuration must not be
     * null whenever a response can carry a policy URL, because that path dereferences it with !!.
     */
    @JvmStatic
    fun invokeWithCallbacks(
        logTag: String?,
        packageName: String?,
        channelId: String?,
        brandCode: String?,
        brandName: String?,
        detail: String?,
        sdkVersion: Int,
        stat: RequestContext?,
        configuration: RequestConfig?,
        callback: ResultCallback<ResultPayload>,
        onFinish: Function0<Unit>
    ) {
        val params = RequestParams.create()

        params.logTag = logTag
        params.packageName = packageName
        params.channelId = channelId
        params.brandCode = brandCode
        params.brandName = brandName
        params.detail = detail
        params.stat = stat

        val monitoring = AppComponents.monitoring()
        val param = monitoring.currentParam()
        // matchedValue is assigned only when there is a current parameter and it has a matcher.
        // Otherwise params.matchedValue is left untouched.
        if (param != null && param.matcher() != null) {
            val paramMatcher = param.matcher()
            params.matchedValue = paramMatcher?.matchedValue()
        }
        params.sdkVersion = sdkVersion

        val report = AppComponents.reporter()
        // Methods are resolved reflectively once and cached under a fixed key.
        val representative: RequestContext?
        try {
            var method = ReflectionRegistry.methodCache[409365690]
            if (method == null) {
                method = (ReflectionRegistry.resolveClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    KeyEvent.keyCodeFromString("") + 38,
                    (ViewConfiguration.getEdgeSlop() shr 16) + 150
                ) as Class<*>).getMethod("setRepresentative")
                ReflectionRegistry.methodCache[409365690] = method
            }
            // The method is invoked on the reporter with no arguments, and its result is cast to a
            // nullable RequestContext, so representative may be null.
            representative = (method as Method).invoke(report) as RequestContext?
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause lets callers see the original exception, and a throwable with
            // no cause is rethrown as it is.
            throw e.cause ?: e
        }
        params.representative = representative

        // The handler is built around callback, and configuration and onFinish come from the
        // enclosing call.
        val compat: ResponseHandler<ResultPayload> = object : ResponseHandler<ResultPayload>(callback) {
            override fun onResponse(request: ApiResponse, fromPolicy: Boolean) {
                // Responses flagged fromPolicy only run onFinish, so the callback gets no result
                // for them.
                if (!fromPolicy) {
                    val policyUrl = request.body.policy
                    if (policyUrl != null) {
                        val brand = request.header.brand
                        // The handler itself is passed to the navigator along with the response
                        // brand and the policy URL. On this path callback.onResult is not called
                        // here.
                        PolicyNavigator.open(brand, policyUrl, configuration!!, this)
                    } else {
                        val policyResponse = AppComponents.reporter()
                        val context = request.body.payload.context
                        try {
                            // The payload context is passed to a reflective method on the reporter
                            // before the callback runs. If that call throws, the exception
                            // propagates and onResult is never reached.
                            var method = ReflectionRegistry.methodCache[-142761535]
                            if (method == null) {
                                method = (ReflectionRegistry.resolveClass(
                                    (TextUtils.indexOf("", '0') + 1).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 38,
                                    TextUtils.indexOf("", "", 0, 0) + 150
                                ) as Class<*>).getMethod("isValidPerfMetric", RequestContext::class.java)
                                ReflectionRegistry.methodCache[-142761535] = method
                            }
                            (method as Method).invoke(policyResponse, context)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        callback.onResult(request.body.payload)
                    }
                } else {
                    onFinish()
                }
            }
        }

        // The send method is invoked with a null receiver, so it must be static. It takes params
        // as an ApiRequest and the handler as a ResponseListener. Any failure here is rethrown to
        // the caller of invokeWithCallbacks.
        try {
            var method = ReflectionRegistry.methodCache[-1464524994]
            if (method == null) {
                val c = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 35712).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                method = (ReflectionRegistry.resolveClass(
                    c,
                    threadTime.compareTo(-1L) + 18,
                    991 - AndroidCharacter.getMirror('0').code
                ) as Class<*>).getMethod(
                    "isValidPerfMetric",
                    ApiRequest::class.java,
                    ResponseListener::class.java
                )
                ReflectionRegistry.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, params, compat)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
