/*
 * Sends a toggle request that carries a key, a value, an enabled flag and a context supplied by
 * the caller. It follows the same sequence as PlainRequestSender: session contexts are filled when
 * a session is present, then the plain fields are set, then a response handler tied to the
 * observer sends body errors to ErrorDispatcher and toggleResult to the listener. All three
 * reflective lookups share their cache ids with PlainRequestSender, so whichever sender runs first
 * resolves each Method for both.
 */
package o

import realtime.ReflectionHelper
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object ToggleRequestSender {

    /**
     * An exception from a reflected call is thrown to the caller. Only errors carried in the
     * response body go through ErrorDispatcher.
     */
    @JvmStatic
    fun send(
        message: Any,
        totalPrice: String?,
        locale: String,
        enabled: Boolean,
        context: RequestContext?,
        handler: SignedInAccount.Session?,
        tweetList: ResultListener<ToggleResult>,
        themes: ResponseObserver<Any?>
    ) {
        val compact = ToggleRequest.Factory.create()

        // With a null session, no reflection happens before sending, and both session-derived
        // contexts stay at the factory defaults.
        if (handler != null) {
            // Methods are resolved reflectively and cached by id; failures rethrow their cause
            val alwaysNull = try {
                val marketParams: Any? = ReflectionHelper.methodCache.get(-1227102826)
                    ?: (ReflectionHelper.loadClass(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        38 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        151 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                    ) as Class<*>).getMethod("setIosMarketParams").also {
                        ReflectionHelper.methodCache.put(-1227102826, it)
                    }

                (marketParams as Method).invoke(handler) as RequestContext?
            } catch (e: Throwable) {
                // Unwrapping the cause gives callers the session method's own exception. A
                // throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

            // The session's default context and the explicit context parameter go into separate
            // fields, so passing context does not replace defaultContext.
            compact.defaultContext = alwaysNull

            // totalPrice, which may be null, is passed to the one-String session method, and the
            // returned entry may also be null.
            val getKey = try {
                val createDescriptor: Any? = ReflectionHelper.methodCache.get(1248838529)
                    ?: (ReflectionHelper.loadClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        38 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let {
                            if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                        },
                        150 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java).also {
                        ReflectionHelper.methodCache.put(1248838529, it)
                    }

                (createDescriptor as Method).invoke(handler, totalPrice) as ContextEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // keyContext becomes null when the entry is null.
            compact.keyContext = getKey?.context
        }

        compact.key = totalPrice
        compact.value = locale
        // enabled and context are set whether or not a session was given.
        compact.enabled = enabled
        compact.context = context

        // Body errors are dispatched with this handler as the callback. Error-free bodies give
        // toggleResult to tweetList.
        val responseHandler = object : ResponseHandler<ToggleResult>(themes) {
            override fun onResponse(marketParams: ApiResponse) {
                if (marketParams.body.error != null) {
                    ErrorDispatcher.dispatch(
                        marketParams.request.name,
                        marketParams.body.error!!,
                        this as ApiCallback
                    )
                } else {
                    tweetList.onResult(marketParams.body.toggleResult)
                }
            }
        }

        // The casts match the parameter types named in the getMethod call below.
        val child = compact as ApiRequest<ApiPayload>
        val lambda = responseHandler as ApiCallback
        try {
            val sendMethod: Any? = ReflectionHelper.methodCache.get(1888900468)
                ?: (ReflectionHelper.loadClass(
                    (View.resolveSize(0, 0) + 51651).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 17,
                    KeyEvent.getDeadChar(0, 0)
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    ApiRequest::class.java,
                    ApiCallback::class.java
                ).also {
                    ReflectionHelper.methodCache.put(1888900468, it)
                }

            (sendMethod as Method).invoke(message, child, lambda)
        } catch (e: Throwable) {
            // Unwraps InvocationTargetException so that callers see the exception thrown by the
            // send method itself.
            throw e.cause ?: e
        }
    }
}
