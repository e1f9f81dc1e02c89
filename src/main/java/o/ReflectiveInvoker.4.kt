package o

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * Each call resolves its target methods at run time, caches them in ReflectionCache.methods and
 * dispatches one request built from the given fields.
 */
object ReflectiveInvoker {
    @JvmStatic
    fun submitRequest(code: String?, name: String?, category: String?, label: String?, value: String?, count: Int, callback: DetailsCallback<TokenResult>) {
        val client = ClientProvider.getClient()
        val request = RequestParams.create()
        request.code = code
        request.name = name
        request.category = category
        request.label = label
        request.value = value
        // methods are resolved at run time through the reflection cache; failures rethrow their cause
        val primaryToken = try {
            // This key belongs to this one lookup. The method is resolved once and reused on later
            // calls, so the key must stay unique to it.
            var method = ReflectionCache.methods[-1227102826]
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(
                        (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        37 - ExpandableListView.getPackedPositionChild(0L),
                        AndroidCharacter.getMirror('0').code + 102) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.methods[-1227102826] = method
            }
            (method as Method).invoke(client) as Token?
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exception, so rethrowing the cause surfaces the
            // original failure. When there is no cause, the throwable itself is rethrown.
            throw e.cause ?: e
        }
        // Both tokens and count are set on the request before it is dispatched at the end. A
        // failure in either lookup aborts the call before anything is sent.
        request.primaryToken = primaryToken
        request.count = count
        val secondaryToken = try {
            var method = ReflectionCache.methods[409365690]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 38,
                        149 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>).getMethod("setRepresentative")
                ReflectionCache.methods[409365690] = method
            }
            (method as Method).invoke(client) as Token?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.secondaryToken = secondaryToken
        // The returned token is handed to the client first. If that call throws,
        // callback.onDetails is never reached.
        val handler: ResponseHandler<TokenResult> = object : ResponseHandler<TokenResult>(callback) {
            override fun onNext(response: Response) {
                val responseClient = ClientProvider.getClient()
                val token = response.result.data.token
                try {
                    var method = ReflectionCache.methods[-142761535]
                    if (method == null) {
                        val keyCode = KeyEvent.keyCodeFromString("").toChar()
                        val alphaOffset = 38 - Color.alpha(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(keyCode, alphaOffset,
                                150 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("isValidPerfMetric", Token::class.java)
                        ReflectionCache.methods[-142761535] = method
                    }
                    (method as Method).invoke(responseClient, token)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                callback.onDetails(response.result.data)
            }
        }
        // This cast is unchecked, so a request type mismatch only shows up where the receiver uses
        // it.
        @Suppress("UNCHECKED_CAST")
        val apiRequest = request as ApiRequest<ApiResult>
        val listener = handler as ResponseListener
        try {
            var method = ReflectionCache.methods[-1464524994]
            if (method == null) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                method = (ReflectionCache.loadClass(
                        (35713 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                        943 - TextUtils.indexOf("", "", 0, 0)) as Class<*>)
                        .getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, apiRequest, listener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
