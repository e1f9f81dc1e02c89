/*
 * Builds a DataRequest from six caller strings, attaches two tokens read from the current
 * AppState.Values, and dispatches it with a callback that stores the token from the reply before
 * handing the payload to the caller's listener. Each of the four calls into other components goes
 * through a Method resolved once with ClassRegistry.resolveClass plus getMethod, then kept in
 * ClassRegistry.methodCache under a fixed integer key so later calls skip the lookup. Both tokens
 * are read before dispatch, and the callback is built before the dispatch call that receives it.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import common.ApiRequest
import o.ResultCallback as ResultListener
import o.ApiCallback
import common.ApiResponse

object RequestHelper {
    // Fills a request from the six values and the two stored tokens, then sends it.
    // On a response, the returned token is stored before the listener gets the result.
    @JvmStatic
    fun sendRequest(
        str: String,
        str2: String,
        str3: String,
        str4: String,
        str5: String,
        str6: String,
        flowable: ResultListener<ResultData>,
    ) {
        // This snapshot is the receiver for both token reads; the response handler fetches values
        // again, so it writes the new token to whatever state is current when the reply is
        // handled.
        val values: AppState.Values = AppStateProvider.getValues()
        val request: DataRequest = DataRequest.create()
        request.firstValue = str
        request.secondValue = str2
        request.thirdValue = str3
        request.fourthValue = str4
        request.fifthValue = str5
        request.sixthValue = str6
        try {
            // On a cache miss the class is resolved from three computed arguments, its public
            // no-argument method is looked up, and the Method is stored so later requests reuse
            // it.
            var method = ClassRegistry.methodCache.get(-1227102826)
            if (method == null) {
                val classKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                val offset = 38 - ExpandableListView.getPackedPositionGroup(0L)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ClassRegistry.resolveClass(
                    classKey,
                    offset,
                    151 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassRegistry.methodCache.put(-1227102826, method)
            }
            // The result is cast to a nullable Token, so a null return leaves primaryToken null
            // instead of failing.
            request.primaryToken = (method as Method).invoke(values) as Token?
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause gives the caller the target's own exception, while lookup
            // failures with no cause are rethrown unchanged.
            throw e.cause ?: e
        }
        try {
            var method = ClassRegistry.methodCache.get(409365690)
            if (method == null) {
                val classKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (ClassRegistry.resolveClass(
                    classKey,
                    38 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    150 - TextUtils.indexOf("", "", 0, 0),
                ) as Class<*>).getMethod("setRepresentative")
                ClassRegistry.methodCache.put(409365690, method)
            }
            // Same lookup and unwrap pattern under its own cache key, filling secondaryToken from
            // the same values snapshot.
            request.secondaryToken = (method as Method).invoke(values) as Token?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The base ResultCallback receives flowable as well, but onResponse below calls
        // flowable.onResult directly.
        val callback = object : ResultCallback<ResultData>(flowable) {
            override fun onResponse(response: ApiResponse) {
                val currentValues: AppState.Values = AppStateProvider.getValues()
                val token = response.payload.data.token
                try {
                    var method = ClassRegistry.methodCache.get(-142761535)
                    if (method == null) {
                        method = (ClassRegistry.resolveClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 38,
                            150 - (ViewConfiguration.getTapTimeout() shr 16),
                        ) as Class<*>).getMethod("isValidPerfMetric", Token::class.java)
                        ClassRegistry.methodCache.put(-142761535, method)
                    }
                    (method as Method).invoke(currentValues, token)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val data = response.payload.data
                flowable.onResult(data)
            }
        }
        try {
            var method = ClassRegistry.methodCache.get(-1464524994)
            if (method == null) {
                method = (ClassRegistry.resolveClass(
                    (35711 - MotionEvent.axisFromString("")).toChar(),
                    19 - Color.blue(0),
                    943 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ApiCallback::class.java)
                ClassRegistry.methodCache.put(-1464524994, method)
            }
            (method as Method).invoke(null, request, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
