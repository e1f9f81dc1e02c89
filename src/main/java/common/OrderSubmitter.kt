/*
 * Gathers a PerformanceRegister model's order fields and the account data held by networkInfo into
 * an OrderRequest, then sends it through a two-argument method called on context. The reply comes
 * back to an anonymous ResponseListener. If the reply has no error, the listener emits one
 * NodeMetrics with ACCEPTED status on capacity. If it has an error, the listener hands it to
 * ApiErrorHandler instead. submit itself returns nothing and reports the result only through the
 * listener.
 */
package common

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.ReflectionCache

object OrderSubmitter {
    // 메서드는 리플렉션으로 찾아 캐시에 담고, 호출 중 예외는 원인 예외로 풀어서 던진다.
    fun submit(
        context: Any,
        networkInfo: AccountSession.State?,
        currentMarketState: String,
        model: PerformanceRegister,
        capacity: ResultEmitter<NodeMetrics>,
        bufferInitializer: ResultEmitter<Any>
    ) {
        // When networkInfo is null, both accountInfo and selectedAccountInfo stay null and the
        // request is built without them. Otherwise setIosMarketParams is called on it with no
        // arguments.
        val accountInfo: AccountInfo? = if (networkInfo != null) {
            try {
                // Key -1227102826 is used only for this lookup. A miss loads the class, resolves
                // the Method and stores it, so later submits skip the lookup.
                var method: Any? = ReflectionCache.methods[-1227102826]
                if (method == null) {
                    val offset = TextUtils.getOffsetAfter("", 0).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (
                        ReflectionCache.loadClass(
                            offset,
                            39 - elapsedRealtime.compareTo(0L),
                            AndroidCharacter.getMirror('0').code + 102
                        ) as Class<*>
                        ).getMethod("setIosMarketParams")
                    ReflectionCache.methods.put(-1227102826, method)
                }
                (method as Method).invoke(networkInfo) as AccountInfo?
            } catch (e: Throwable) {
                // Reflection wraps a failure inside the called method in
                // InvocationTargetException, so its cause is rethrown to surface the real
                // exception. A throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        } else {
            null
        }
        // These !! reads throw NullPointerException before anything is sent if a required model
        // field is null. memo, remark and linkedAccount may be null.
        val orderType = model.orderType!!
        val accountNumber = model.accountNumber!!
        val selectedAccountInfo: AccountInfo? = if (networkInfo != null) {
            // The key comes straight from the model's accountNumber property, which is passed to
            // the single-String method on networkInfo.
            val lookupKey = model.accountNumber
            val entry = try {
                var method: Any? = ReflectionCache.methods[1248838529]
                if (method == null) {
                    method = (
                        ReflectionCache.loadClass(
                            Color.alpha(0).toChar(),
                            38 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            150 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        ).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methods.put(1248838529, method)
                }
                (method as Method).invoke(networkInfo, lookupKey) as AccountEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null entry gives a null selectedAccountInfo rather than an error.
            entry?.info
        } else {
            null
        }
        val price = model.price!!
        val quantity = model.quantity!!.toInt()
        val stockCode = model.stockCode!!
        val marketCode = model.marketCode!!
        val memo = model.memo
        val remark = model.remark
        val currencyCode = model.currencyCode!!
        val linkedAccount = model.linkedAccount
        // Argument order must match OrderRequest's parameters. accountInfo and selectedAccountInfo
        // share a type, so swapping them would still compile.
        val request = OrderRequest(
            accountInfo,
            accountNumber,
            selectedAccountInfo,
            currentMarketState,
            orderType,
            quantity,
            price,
            stockCode,
            marketCode,
            memo,
            remark,
            currencyCode,
            linkedAccount
        )
        // bufferInitializer goes only to the ResponseListener base. Results from this listener
        // leave only through capacity.
        val listener = object : ResponseListener<OrderResult>(bufferInitializer) {
            override fun onResponse(performanceRegister: ApiResponse) {
                // An error body stops here: the header's transactionId, the error and this
                // listener go to ApiErrorHandler, and nothing is emitted on capacity.
                if (performanceRegister.body.error != null) {
                    val error = performanceRegister.body.error
                    ApiErrorHandler.handle(
                        performanceRegister.header.transactionId,
                        error!!,
                        this
                    )
                    return
                }
                // requestTag is copied from the model, while orderNumber and orderTime come from
                // the response result.
                val builder = NodeMetrics.Builder().apply {
                    this.status = OrderStatus.ACCEPTED
                    this.requestTag = model.requestTag
                    this.orderNumber =
                        performanceRegister.body.result.orderNumber
                    this.orderTime =
                        performanceRegister.body.result.orderTime
                }
                capacity.onNext(NodeMetrics(builder))
            }
        }
        // The call is made on context with the request and the listener, whose onResponse receives
        // the reply. This method is cached under its own key, 1888900468.
        try {
            var method: Any? = ReflectionCache.methods[1888900468]
            if (method == null) {
                method = (
                    ReflectionCache.loadClass(
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 51651).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17,
                        TextUtils.indexOf("", "")
                    ) as Class<*>
                    ).getMethod(
                        "BuiltInFictitiousFunctionClassFactory",
                        ApiRequest::class.java,
                        ResponseCallback::class.java
                    )
                ReflectionCache.methods.put(1888900468, method)
            }
            (method as Method).invoke(context, request, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
