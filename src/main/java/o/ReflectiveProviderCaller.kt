/*
 * Builds a provider request, sets its result to market parameters read by reflection from the
 * current target, and sends it through a static method that is also found by reflection. The
 * caller's callback is wrapped in a handler that passes on the provider from the response event.
 * Each Method is cached in ReflectionCache.methods under a fixed integer key, so the class lookup
 * and getMethod run only when the cache has no entry for that key.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import common.ResponseListener

object ReflectiveProviderCaller {

    @JvmStatic
    fun callWithDetails(callback: DetailsCallback<ProviderResult>) {
        val request = ProviderRequest.create()
        val target = ReflectionSource.currentTarget()
        val params = try {
            // ReflectiveRequestSender uses the same key -1227102826, so whichever sender runs
            // first caches the setIosMarketParams Method for both.
            var method = ReflectionCache.methods.get(-1227102826)
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectionCache.loadClass(
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    Color.alpha(0) + 38,
                    java.lang.Long.signum(uptimeMillis) + 149,
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.methods.put(-1227102826, method)
            }
            (method as Method).invoke(target) as MarketParams
        } catch (e: Throwable) {
            // Unwrap InvocationTargetException to surface the original failure
            throw e.cause ?: e
        }
        // The parameters are attached before dispatch because the request must carry them when it
        // is sent.
        request.result = params
        // Adapts the response to DetailsCallback by forwarding event.holder.provider and dropping
        // the rest of the event.
        val wrapped = object : ProviderResponseHandler<ProviderResult>() {
            override fun onProvider(event: ProviderEvent) {
                callback.onResult(event.holder.provider)
            }
        }
        try {
            // The method is invoked with a null receiver, so it must be static. Its key,
            // -1464524994, is also shared with ReflectiveRequestSender.
            var method = ReflectionCache.methods.get(-1464524994)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(
                    (35712 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    AndroidCharacter.getMirror('0').code - 29,
                    943 - java.lang.Long.signum(packedPositionForGroup),
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ReflectionCache.methods.put(-1464524994, method)
            }
            (method as Method).invoke(null, request, wrapped)
        } catch (e: Throwable) {
            // A failure inside the dispatch call is rethrown as its cause, or as the Throwable
            // itself when the cause is null.
            throw e.cause ?: e
        }
    }
}
