package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

// Service methods are resolved reflectively and cached by id; a failed call is
// rethrown as its underlying cause.
object RequestSender {

    /**
     * Resolves an endpoint for name from the current service, builds a request from it and
     * dispatches it; when no endpoint is resolved nothing is sent and callback is never invoked.
     */
    @JvmStatic
    fun send(
        name: String?,
        data: ByteArray?,
        callback: ResultCallback<ResponseData>
    ) {
        val callee = ServiceProvider.getService()
        val endpoint = try {
            // A cache hit skips class resolution entirely, so the resolveClass arguments only
            // matter on the first call for this id.
            var method = ReflectionCache.methods.get(1248838529)
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    Color.green(0).toChar(),
                    38 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (ViewConfiguration.getTouchSlop() shr 8) + 150
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.methods.put(1248838529, method)
            }
            (method as Method).invoke(callee, name) as Endpoint?
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException; the cause is rethrown so
            // callers see the service's own exception.
            throw e.cause ?: e
        }
        // A null endpoint ends the call silently, with no error reported.
        endpoint?.let { authorization ->
            val authRequest = Request.create().apply {
                meta = try {
                    var method = ReflectionCache.methods.get(-1227102826)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            Color.blue(0) + 38,
                            149 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("setIosMarketParams")
                        ReflectionCache.methods.put(-1227102826, method)
                    }
                    (method as Method).invoke(callee) as RequestMeta?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                key = name
                endpointId = authorization.id
                // data must be non-null whenever an endpoint resolves, or this throws
                // NullPointerException.
                body = data!!.toString(Charsets.UTF_8)
            }
            try {
                var method = ReflectionCache.methods.get(1604200470)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.resolveClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        zoomControlsTimeout.compareTo(0L) + 37,
                        150 - View.getDefaultSize(0, 0)
                    ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                    ReflectionCache.methods.put(1604200470, method)
                }
                // The options method runs twice, once as a null check and once for its value, so
                // it must return the same result both times.
                if ((method as Method).invoke(callee) != null) {
                    // Uses the same cache id as the lookup above, so this is normally a cache hit.
                    var optionsMethod = ReflectionCache.methods.get(1604200470)
                    if (optionsMethod == null) {
                        optionsMethod = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            KeyEvent.normalizeMetaState(0) + 38,
                            View.getDefaultSize(0, 0) + 150
                        ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                        ReflectionCache.methods.put(1604200470, optionsMethod)
                    }
                    val options = (optionsMethod as Method).invoke(callee) as RequestOptions?
                    if (options!!.omitBody) {
                        // omitBody keeps the request but clears the body text set above.
                        authRequest.body = ""
                    }
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val other = object : ResponseCallback<ResponseData>(callback) {
                override fun onResponse(response: ApiResponse) {
                    // An error takes precedence over data; callback only receives data when no
                    // error is present.
                    response.result.error?.let {
                        ErrorHandler.handle(
                            response.source.name,
                            it,
                            this
                        )
                    } ?: callback.onResult(response.result.data)
                }
            }
            try {
                var method = ReflectionCache.methods.get(-1464524994)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (View.MeasureSpec.getMode(0) + 35712).toChar(),
                        19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        943 - View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod(
                        "isValidPerfMetric",
                        BaseRequest::class.java,
                        RequestCallback::class.java
                    )
                    ReflectionCache.methods.put(-1464524994, method)
                }
                (method as Method).invoke(null, authRequest, other)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Same flow as send, but the service is passed in, dispatch goes through codeVerifier, and
     * responses are wrapped around other.
     */
    @JvmStatic
    fun sendWithService(
        codeVerifier: Any,
        codeChallenge: String?,
        clientId: String?,
        authService: ApiServices.Service,
        callback: ResultCallback<ResponseData>,
        other: ResponseHandler<Any>,
    ) {
        // Key and body are set before the endpoint lookup, so they are in place even when no
        // endpoint is found.
        val authRequest = Request.create().apply {
            this.key = codeChallenge
            this.body = clientId
        }
        val endpoint = try {
            var method = ReflectionCache.methods.get(1248838529)
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 38,
                    TextUtils.getTrimmedLength("") + 150
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.methods.put(1248838529, method)
            }
            (method as Method).invoke(authService, codeChallenge) as Endpoint?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // No endpoint means nothing is dispatched and neither callback is called.
        endpoint?.let { authorization ->
            authRequest.meta = try {
                var method = ReflectionCache.methods.get(-1227102826)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        39 - zoomControlsTimeout.compareTo(0L),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 150
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.methods.put(-1227102826, method)
                }
                (method as Method).invoke(authService) as RequestMeta?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            authRequest.endpointId = authorization.id
            val options = try {
                var method = ReflectionCache.methods.get(1604200470)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.resolveClass(
                        TextUtils.indexOf("", "").toChar(),
                        uptimeMillis.compareTo(0L) + 37,
                        ImageFormat.getBitsPerPixel(0) + 151
                    ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                    ReflectionCache.methods.put(1604200470, method)
                }
                (method as Method).invoke(authService) as RequestOptions?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Unlike send, a null options result is tolerated here and the body is left as is.
            if (options != null && options.omitBody) {
                authRequest.body = ""
            }
            // Errors go to ErrorHandler with this wrapper; successful data still goes to callback,
            // not to other.
            val another = object : HandledResponseCallback<ResponseData>(other) {
                override fun handleResponse(response: ApiResponse) {
                    response.result.error?.let {
                        ErrorHandler.handle(
                            response.source.name,
                            it,
                            this
                        )
                    } ?: callback.onResult(response.result.data)
                }
            }
            try {
                var method = ReflectionCache.methods.get(1888900468)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.resolveClass(
                        (51651 - View.combineMeasuredStates(0, 0)).toChar(),
                        uptimeMillis.compareTo(0L) + 16,
                        View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod(
                        "BuiltInFictitiousFunctionClassFactory",
                        BaseRequest::class.java,
                        RequestCallback::class.java
                    )
                    ReflectionCache.methods.put(1888900468, method)
                }
                (method as Method).invoke(codeVerifier, authRequest, another)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

}
