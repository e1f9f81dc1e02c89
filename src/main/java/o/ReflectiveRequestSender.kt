/*
 * Builds a RequestHolder from the caller's token, body, auth kind, timestamp, signature, app
 * version and device id. It adds market parameters and a role code, both read by reflection from
 * the current target, then dispatches the holder through the same static method that
 * ReflectiveProviderCaller uses. The three reflective calls run in a fixed order:
 * setIosMarketParams, then BuiltInFictitiousFunctionClassFactory with the token, then
 * isValidPerfMetric. The response goes to a DepositsResponseHandler, which hands
 * event.holder.deposits to the callback. Each Method is cached in ReflectionCache.methods by an
 * integer key. Any exception from a reflected call is rethrown as its cause when it has one.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets
import common.ResponseListener

object ReflectiveRequestSender {

    @JvmStatic
    fun send(
        accessToken: String?,
        bodyBytes: ByteArray?,
        kind: AuthKind?,
        timestamp: Long,
        signature: String?,
        appVersion: String?,
        deviceId: String?,
        callback: DetailsCallback<DepositsResult>,
    ) {
        // One target is fetched and used as the receiver for both instance calls below, so the
        // parameters and the role come from the same object.
        val source = ReflectionSource.currentTarget()
        val fn = RequestHolder.create()
        val params = try {
            var method = ReflectionCache.methods.get(-1227102826)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                    38 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    java.lang.Long.signum(packedPositionForGroup) + 150,
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.methods.put(-1227102826, method)
            }
            (method as Method).invoke(source) as MarketParams
        } catch (e: Throwable) {
            // Unwrap InvocationTargetException to surface the original failure
            throw e.cause ?: e
        }
        fn.result = params
        // The token is stored before the role lookup and is also the argument that lookup
        // receives.
        fn.accessToken = accessToken
        val role = try {
            // Key 1248838529 caches the single-String method that maps the access token to a
            // nullable RoleInfo.
            var method = ReflectionCache.methods.get(1248838529)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    38 - ExpandableListView.getPackedPositionType(0L),
                    150 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.methods.put(1248838529, method)
            }
            (method as Method).invoke(source, accessToken) as RoleInfo?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // If the role lookup returns null, the !! throws NullPointerException here and nothing is
        // dispatched.
        fn.code = role!!.code
        // A null body throws here. The bytes are decoded as UTF-8, and the String constructor
        // replaces malformed sequences rather than failing.
        fn.body = String(bodyBytes!!, Charsets.UTF_8)
        fn.kind = kind
        fn.timestamp = timestamp
        fn.signature = signature
        fn.appVersion = appVersion
        fn.deviceId = deviceId
        // This handler overrides onDetails, not onProvider, and forwards only the deposits from
        // the event holder.
        val wrapped = object : DepositsResponseHandler<DepositsResult>() {
            override fun onDetails(event: ProviderEvent) {
                callback.onResult(event.holder.deposits)
            }
        }
        try {
            var method = ReflectionCache.methods.get(-1464524994)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (35712 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 19,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 943,
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ReflectionCache.methods.put(-1464524994, method)
            }
            (method as Method).invoke(null, fn, wrapped)
        } catch (e: Throwable) {
            // Invocation failures are unwrapped the same way as in the two lookups above.
            throw e.cause ?: e
        }
    }
}
