/*
 * Builds a plain request from a key and value, adds contexts taken from a signed-in session when
 * one is given, and passes the request with a response callback to a sender object through
 * reflectively resolved methods. Both entry points follow the same order: create the request, fill
 * the session contexts, set key and value, wrap the listener in a response handler, then invoke
 * the send method on `message`. They differ only in the handler. `send` wraps the result listener
 * directly, while `sendWithObserver` ties the handler to a separate observer and still gives
 * successful results to the listener. Resolved Method objects are kept in
 * ReflectionHelper.methodCache under fixed ids that ToggleRequestSender also uses.
 */
package o

import realtime.ReflectionHelper
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object PlainRequestSender {

    /**
     * Sends a plain request whose results go straight to tweetList. An exception from any
     * reflected call is thrown synchronously to the caller rather than reported through the
     * listener.
     */
    @JvmStatic
    fun send(
        message: Any,
        totalPrice: String?,
        locale: String,
        rawPhone: SignedInAccount.Session?,
        tweetList: ResultListener<PlainResult>
    ) {
        val compact = PlainRequest.Factory.create()

        // Without a session no reflection on it happens, and defaultContext and keyContext keep
        // whatever values the factory gave them.
        if (rawPhone != null) {
            // Methods are resolved reflectively and cached by id; failures rethrow their cause
            val getKey = try {
                // On a cache miss the class is loaded and the no-argument method is looked up,
                // then stored under this id. The id is shared with sendWithObserver and
                // ToggleRequestSender, so the first caller to miss fills the cache for all of
                // them.
                val marketParams: Any? = ReflectionHelper.methodCache.get(-1227102826)
                    ?: (ReflectionHelper.loadClass(
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 38,
                        150 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod("setIosMarketParams").also {
                        ReflectionHelper.methodCache.put(-1227102826, it)
                    }

                (marketParams as Method).invoke(rawPhone) as RequestContext?
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException.
                // Unwrapping gives the caller the target's own exception, and a throwable with no
                // cause, such as a failed lookup or cast, is rethrown as it is.
                throw e.cause ?: e
            }
            // The reflected call may return null, in which case defaultContext is set to null.
            compact.defaultContext = getKey

            val alwaysNull = try {
                // This lookup takes one String parameter, so the call below passes totalPrice,
                // which may itself be null.
                val createDescriptor: Any? = ReflectionHelper.methodCache.get(1248838529)
                    ?: (ReflectionHelper.loadClass(
                        Color.blue(0).toChar(),
                        SystemClock.elapsedRealtime().compareTo(0L) + 37,
                        150 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java).also {
                        ReflectionHelper.methodCache.put(1248838529, it)
                    }

                (createDescriptor as Method).invoke(rawPhone, totalPrice) as ContextEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null ContextEntry leaves keyContext null instead of throwing.
            compact.keyContext = alwaysNull?.context
        }

        // totalPrice serves both as the argument of the session lookup above and as the request
        // key.
        compact.key = totalPrice
        compact.value = locale

        // A body with an error goes to ErrorDispatcher, with the request name and this handler as
        // the callback. Only error-free bodies reach tweetList, which gets plainResult as read
        // from the body.
        val responseHandler = object : ResultResponseHandler<PlainResult>(tweetList) {
            override fun handleResponse(marketParams: ApiResponse) {
                if (marketParams.body.error != null) {
                    ErrorDispatcher.dispatch(
                        marketParams.request.name,
                        marketParams.body.error!!,
                        this as ApiCallback
                    )
                } else {
                    tweetList.onResult(marketParams.body.plainResult)
                }
            }
        }

        // These casts match the ApiRequest and ApiCallback parameter types passed to getMethod
        // below, which the reflective invoke requires.
        val child = compact as ApiRequest<ApiPayload>
        val lambda = responseHandler as ApiCallback
        try {
            // The send method is invoked on `message`, not on the session, and all request fields
            // must already be set at this point.
            val sendMethod: Any? = ReflectionHelper.methodCache.get(1888900468)
                ?: (ReflectionHelper.loadClass(
                    (51651 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 17,
                    ViewConfiguration.getJumpTapTimeout() shr 16
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    ApiRequest::class.java,
                    ApiCallback::class.java
                ).also {
                    ReflectionHelper.methodCache.put(1888900468, it)
                }

            (sendMethod as Method).invoke(message, child, lambda)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Follows the same flow as send. The response handler is bound to the themes observer, and
     * successful results still go to tweetList.
     */
    @JvmStatic
    fun sendWithObserver(
        message: Any,
        totalPrice: String?,
        locale: String,
        rawPhone: SignedInAccount.Session?,
        tweetList: ResultListener<PlainResult>,
        themes: ResponseObserver<Any?>
    ) {
        val compact = PlainRequest.Factory.create()

        if (rawPhone != null) {
            // Methods are resolved reflectively and cached by id; failures rethrow their cause
            val getKey = try {
                val marketParams: Any? = ReflectionHelper.methodCache.get(-1227102826)
                    ?: (ReflectionHelper.loadClass(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        TextUtils.indexOf("", "") + 38,
                        150 - TypedValue.complexToFloat(0).let {
                            if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                        }
                    ) as Class<*>).getMethod("setIosMarketParams").also {
                        ReflectionHelper.methodCache.put(-1227102826, it)
                    }

                (marketParams as Method).invoke(rawPhone) as RequestContext?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            compact.defaultContext = getKey

            val alwaysNull = try {
                val createDescriptor: Any? = ReflectionHelper.methodCache.get(1248838529)
                    ?: (ReflectionHelper.loadClass(
                        TextUtils.getTrimmedLength("").toChar(),
                        Color.alpha(0) + 38,
                        149 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java).also {
                        ReflectionHelper.methodCache.put(1248838529, it)
                    }

                (createDescriptor as Method).invoke(rawPhone, totalPrice) as ContextEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            compact.keyContext = alwaysNull?.context
        }

        compact.key = totalPrice
        compact.value = locale

        // ResponseHandler is built around the observer rather than the listener, and the override
        // is onResponse instead of handleResponse.
        val responseHandler = object : ResponseHandler<PlainResult>(themes) {
            override fun onResponse(marketParams: ApiResponse) {
                if (marketParams.body.error != null) {
                    ErrorDispatcher.dispatch(
                        marketParams.request.name,
                        marketParams.body.error!!,
                        this as ApiCallback
                    )
                } else {
                    tweetList.onResult(marketParams.body.plainResult)
                }
            }
        }

        val child = compact as ApiRequest<ApiPayload>
        val lambda = responseHandler as ApiCallback
        try {
            // This uses the same cache id as send. If send has already resolved the method, this
            // branch never loads the class.
            val sendMethod: Any? = ReflectionHelper.methodCache.get(1888900468)
                ?: (ReflectionHelper.loadClass(
                    (51651 - (android.os.Process.myPid() shr 22)).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 17,
                    ViewConfiguration.getDoubleTapTimeout() shr 16
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    ApiRequest::class.java,
                    ApiCallback::class.java
                ).also {
                    ReflectionHelper.methodCache.put(1888900468, it)
                }

            (sendMethod as Method).invoke(message, child, lambda)
        } catch (e: Throwable) {
            // Unwraps the cause so that callers see the target's exception rather than the
            // reflection wrapper.
            throw e.cause ?: e
        }
    }
}
