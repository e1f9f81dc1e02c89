package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import java.math.BigDecimal

object RequestDispatcher {

    /**
     * Builds a request message, copies the arguments into it and sends it through the client by
     * reflection; a successful response is pushed to push_token_generate_event, and an error body
     * goes to ErrorHandler.
     */
    @JvmStatic
    fun sendRequest(
        client: Any,
        marketRegion: String?,
        code: String?,
        language: Language,
        currencyIOS4217Code: BigDecimal,
        valueType: String,
        secondaryValue: String,
        subscriptionState: String?,
        count: Int?,
        iosMarketParams: MarketSettings.MarketParams?,
        push_token_generate_event: Emitter<ResponseData>,
        result_unsubscribe: Emitter<Any>
    ) {
        val request = RequestMessage.Factory.create()
        // Log data and role name are filled only when market params are given; otherwise both
        // fields keep whatever the factory set.
        if (iosMarketParams != null) {
            // Target methods are resolved reflectively and cached by key.
            val log: LogData?
            try {
                // Lookup and store use the same integer key, so the method is resolved once and
                // later calls reuse the cached Method.
                var method = ClassResolver.methodCache[-1227102826]
                if (method == null) {
                    val c = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                    val i = TextUtils.getOffsetBefore("", 0) + 38
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ClassResolver.resolveClass(c, i, currentThreadTimeMillis.compareTo(-1L) + 149) as Class<*>)
                        .getMethod("setIosMarketParams")
                    ClassResolver.methodCache[-1227102826] = method
                }
                // The cached method takes no arguments and is invoked on iosMarketParams, so its
                // result becomes the request's log data.
                log = (method as Method).invoke(iosMarketParams) as LogData?
            } catch (e: Throwable) {
                // Reflection wraps failures from the target in an InvocationTargetException, so
                // the underlying cause is rethrown to keep the caller seeing the original
                // exception type; a failure with no cause is rethrown as is.
                throw e.cause ?: e
            }
            request.logData = log
            val role: RoleInfo?
            try {
                val args = arrayOf<Any?>(code)
                var method = ClassResolver.methodCache[1248838529]
                if (method == null) {
                    method = (ClassResolver.resolveClass(Color.alpha(0).toChar(),
                        TextUtils.getTrimmedLength("") + 38, 149 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ClassResolver.methodCache[1248838529] = method
                }
                // The role is looked up by the request code, which may be null; a null role leaves
                // roleName null.
                role = (method as Method).invoke(iosMarketParams, *args) as RoleInfo?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The role lookup runs after log data is set, so a failure here throws with logData
            // already assigned on an unsent request.
            request.roleName = role?.name
        }
        request.region = marketRegion
        request.code = code
        request.language = language
        // State always starts at zero for a new request in this path.
        request.state = 0
        request.amount = currencyIOS4217Code
        request.primaryValue = valueType
        request.secondaryValue = secondaryValue
        request.subscriptionState = subscriptionState
        request.count = count
        val listener = object : ResponseListener<ResponseData>(result_unsubscribe) {
            override fun onResponse(notification: Response) {
                // An error body takes precedence: the data is not emitted and handling stops after
                // ErrorHandler.
                if (notification.body.error != null) {
                    val error = notification.body.error
                    val headerCode = notification.header.code
                    ErrorHandler.handleError(headerCode, error!!, this)
                    return
                }
                push_token_generate_event.onNext(notification.body.data)
            }
        }
        // The unchecked cast lets the request go to the send method, which is looked up with
        // Message and ResponseCallback parameter types.
        val message = request as Message<MessageBody>
        val callback = listener as ResponseCallback
        try {
            val args = arrayOf<Any?>(message, callback)
            var method = ClassResolver.methodCache[1888900468]
            if (method == null) {
                method = (ClassResolver.resolveClass((51651 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    Color.rgb(0, 0, 0) + 16777233, ViewConfiguration.getWindowTouchSlop() shr 8) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory", Message::class.java, ResponseCallback::class.java)
                ClassResolver.methodCache[1888900468] = method
            }
            (method as Method).invoke(client, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Same flow as sendRequest, but the result goes to a single ResultCallback instead of an
     * emitter.
     */
    @JvmStatic
    fun sendRequestForResult(
        client: Any,
        iosMarketParams: MarketSettings.MarketParams?,
        language: Language,
        code: String?,
        valueType: String?,
        currencyIOS4217Code: BigDecimal,
        valueCrossPlatformSDK: String,
        subscriptionCouponCode: String,
        count: Int?,
        userSubscription: ResultCallback<ResponseData>
    ) {
        val request = RequestMessage.Factory.create()
        if (iosMarketParams != null) {
            // Target methods are resolved reflectively and cached by key.
            val log: LogData?
            try {
                var method = ClassResolver.methodCache[-1227102826]
                if (method == null) {
                    method = (ClassResolver.resolveClass((ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38,
                        (KeyEvent.getMaxKeyCode() shr 16) + 150) as Class<*>).getMethod("setIosMarketParams")
                    ClassResolver.methodCache[-1227102826] = method
                }
                log = (method as Method).invoke(iosMarketParams) as LogData?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            request.logData = log
            val role: RoleInfo?
            try {
                val args = arrayOf<Any?>(code)
                var method = ClassResolver.methodCache[1248838529]
                if (method == null) {
                    method = (ClassResolver.resolveClass(KeyEvent.normalizeMetaState(0).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 38, -16777066 - Color.rgb(0, 0, 0)) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ClassResolver.methodCache[1248838529] = method
                }
                role = (method as Method).invoke(iosMarketParams, *args) as RoleInfo?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            request.roleName = role?.name
        }
        // Here the region is taken from valueType, not from a market-region argument.
        request.region = valueType
        request.code = code
        request.language = language
        request.state = 0
        request.amount = currencyIOS4217Code
        request.primaryValue = valueCrossPlatformSDK
        request.secondaryValue = subscriptionCouponCode
        // This path never sends a subscription state.
        request.subscriptionState = null
        request.count = count
        val listener = object : ResultListener<ResponseData>(userSubscription) {
            override fun handleResponse(notification: Response) {
                // On error, userSubscription.onResult is not called; the outcome depends on
                // ErrorHandler.
                if (notification.body.error != null) {
                    val error = notification.body.error
                    val headerCode = notification.header.code
                    ErrorHandler.handleError(headerCode, error!!, this)
                    return
                }
                val details = userSubscription
                val data = notification.body.data
                details.onResult(data)
            }
        }
        val message = request as Message<MessageBody>
        val callback = listener as ResponseCallback
        try {
            val args = arrayOf<Any?>(message, callback)
            var method = ClassResolver.methodCache[1888900468]
            if (method == null) {
                method = (ClassResolver.resolveClass((51650 - Process.getGidForName("")).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 17, View.MeasureSpec.getSize(0)) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory", Message::class.java, ResponseCallback::class.java)
                ClassResolver.methodCache[1888900468] = method
            }
            (method as Method).invoke(client, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
