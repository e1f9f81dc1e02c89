/*
 * Builds a subscription request from a session id, a plan and an optional catalog source, then
 * calls the listener's request method by reflection with a callback. The market-params and catalog
 * lookups reuse the cache keys of ReflectiveDispatcher, and the catalog entry is found by the plan
 * identifier instead of a session id. A successful response is turned into a SubscriptionEvent
 * carrying the plan's name and category and the purchase reference and token, and is pushed to
 * emitter. An error response goes to ErrorDispatcher instead.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object ReflectiveMapper {

    /**
     * Exceptions from the reflective lookups or invoked methods propagate unwrapped, and no
     * request is sent if one fails before the final call.
     */
    @JvmStatic
    fun attach(
        listener: Any,
        sessionId: String,
        decoder: SubscriptionPlan,
        productInfo: ProductCatalog.Source?,
        emitter: EventSink<SubscriptionEvent>,
        dispatcher: EventSink<Any>
    ) {
        val data = SubscriptionRequest.newRequest()

        // storeParams and catalogCode are filled only for a non-null productInfo.
        productInfo?.let {
            // setIosMarketParams(), resolved once and cached under a fixed key
            data.storeParams = try {
                var method = ReflectionCache.methodCache[-1227102826]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.resolveClass(
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        39 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        Color.rgb(0, 0, 0) + 16777366
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.methodCache[-1227102826] = method
                }
                (method as Method).invoke(it) as MarketParams?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Catalog entry looked up by the plan identifier
            val planIdentifier = decoder.identifier
            val entry = try {
                var method = ReflectionCache.methodCache[1248838529]
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        38 - View.getDefaultSize(0, 0),
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 150
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methodCache[1248838529] = method
                }
                (method as Method).invoke(it, planIdentifier) as CatalogEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A missing catalog entry leaves catalogCode null.
            data.catalogCode = entry?.code
        }

        data.session = sessionId
        data.planId = decoder.identifier

        // The three offer fields are set together, and only when the plan has an offer; otherwise
        // they are left as newRequest() gave them.
        decoder.offer?.let {
            data.selectedOfferCode = it.offerCode
            data.selectedOfferTag = it.offerTag
            data.selectedOfferToken = it.offerToken
        }

        val callback = object : EmitterCallback<SubscriptionResponse>(dispatcher) {
            override fun onResponse(response: ApiResponse) {
                val error = response.body.error
                if (error != null) {
                    ErrorDispatcher.dispatch(response.header.requestId, error, this)
                } else {
                    // The event is built inside the callback from decoder, which this closure
                    // captures, so it describes the plan as it is when the response arrives.
                    val me = SubscriptionEvent.Builder()

                    me.status = SubscriptionStatus.SUCCESS
                    me.planName = decoder.displayName
                    me.transactionId = response.body.purchase.reference
                    me.purchaseToken = response.body.purchase.token
                    me.planCategory = decoder.category

                    emitter.onNext(SubscriptionEvent(me))
                }
            }
        }

        // Sends the request through the listener's request method
        try {
            // A Method cached under this key by ReflectiveDispatcher is reused here; the call
            // needs listener to be an instance of the resolved class.
            var method = ReflectionCache.methodCache[1888900468]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    (TextUtils.getCapsMode("", 0, 0) + 51651).toChar(),
                    TextUtils.lastIndexOf("", '0') + 18,
                    ViewConfiguration.getMinimumFlingVelocity() shr 16
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", ApiRequest::class.java, ApiCallback::class.java)
                ReflectionCache.methodCache[1888900468] = method
            }
            (method as Method).invoke(listener, data, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
