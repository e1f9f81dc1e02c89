/*
 * Builds an order request from the current session and the caller's arguments, then hands it with
 * a response callback to a dispatcher. The session supplies its market parameters and looks up the
 * account for accountKey, and these are copied with the other arguments into a fresh
 * MarketOrderData. The callback is constructed around a local handler and onError, and the request
 * goes out through a static method. Each reflective member is cached in ReflectionCache.members
 * under a fixed integer key.
 */
package app
import o.RequestKind

import common.OrderResult

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets
import o.AccountEntry
import o.MarketParams
import common.ResponseCallback

object MarketOrderRequests {
    @JvmStatic
    fun send(
        accountKey: String?,
        content: ByteArray?,
        kind: RequestKind?,
        start: Long,
        end: Long,
        symbol: String?,
        market: String?,
        orderType: String?,
        note: String?,
        params: MarketParams?,
        onResult: (OrderResult) -> Unit,
        onError: (Any) -> Unit
    ) {
        // The same session is the receiver for both lookups below.
        val session = SessionRegistry.current()
        val data = MarketOrderData.create()

        // Members are resolved reflectively once and cached; invocation failures rethrow their cause.
        val sessionParams: MarketParams?
        try {
            var method = ReflectionCache.members.get(-1227102826)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                // On a cache miss the class comes from ReflectionCache.resolve with three computed
                // arguments, and the no-argument method is looked up on it by name.
                method = (ReflectionCache.resolve(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                    37 - android.os.Process.getGidForName(""),
                    150 - Color.green(0)
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.members.put(-1227102826, method)
            }
            sessionParams = (method as Method).invoke(session) as MarketParams?
        } catch (e: Throwable) {
            // Invocation wraps the target's exception, so its cause is rethrown; lookup errors
            // that have no cause are rethrown unchanged.
            throw e.cause ?: e
        }
        data.sessionParams = sessionParams
        data.accountKey = accountKey

        val account: AccountEntry?
        try {
            var method = ReflectionCache.members.get(1248838529)
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val c = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                val i = 38 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.resolve(
                    c, i,
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 149
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.members.put(1248838529, method)
            }
            // Looks up the account entry for accountKey, which is passed as it is even when null.
            account = (method as Method).invoke(session, accountKey) as AccountEntry?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A missing account or null content throws NullPointerException here, after sessionParams
        // and accountKey are already set on data.
        data.accountId = account!!.id
        data.content = String(content!!, Charsets.UTF_8)
        data.kind = kind
        data.start = start
        data.end = end
        data.symbol = symbol
        data.market = market
        data.orderType = orderType
        data.note = note
        data.params = params

        // A notice in the response is handled separately; otherwise the result goes to the caller.
        val handler: (OrderResponse, ResponseCallback) -> Unit = { response, callback ->
            if (response.body.notice != null) {
                // notice is read from the body a second time, so the !! relies on it not having
                // changed since the null check.
                val notice = response.body.notice
                // The header code and the same callback travel with the notice, and onResult is
                // not called in this branch.
                NoticeHandler.handle(response.header.code, notice!!, callback)
            } else {
                onResult(response.body.result)
            }
        }

        val created: Any
        try {
            var constructor = ReflectionCache.members.get(350954579)
            if (constructor == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // The constructor takes a two-argument and a one-argument function, and receives
                // handler and onError in that order.
                constructor = (ReflectionCache.resolve(
                    (3396 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                    18 - ExpandableListView.getPackedPositionGroup(0L),
                    899 - TextUtils.indexOf("", '0')
                ) as Class<*>).getDeclaredConstructor(Function2::class.java, Function1::class.java)
                ReflectionCache.members.put(350954579, constructor)
            }
            created = (constructor as Constructor<*>).newInstance(handler, onError)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // If the resolved class does not implement ResponseCallback, this cast throws
        // ClassCastException and nothing is dispatched.
        val callback = created as ResponseCallback

        try {
            // A static method taking TransactionData and ResponseCallback is invoked with a null
            // receiver on the filled request and the callback that wraps handler and onError.
            var method = ReflectionCache.members.get(-1464524994)
            if (method == null) {
                val c = (35712 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.resolve(
                    c,
                    20 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    Drawable.resolveOpacity(0, 0) + 943
                ) as Class<*>).getMethod(
                    "isValidPerfMetric", TransactionData::class.java,
                    ResponseCallback::class.java
                )
                ReflectionCache.members.put(-1464524994, method)
            }
            (method as Method).invoke(null, data, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
