/*
 * Sends one page-detect request built from the caller's args list and from two values read out of
 * the shared page-detect store. When the response arrives, its jsonData is written back into that
 * store before the result goes to the caller. Each store access and the final send go through
 * methods found by reflection via HiddenCalls.classAt. Each method is cached in
 * HiddenCalls.methodCache under its own fixed integer key, so the lookup runs only on the first
 * call. Both store reads finish before the send, and the store write comes before
 * activity.onResult.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import common.ApiRequest
import o.ApiCallback

object PageDetectRequests {

    @JvmStatic
    fun request(
        pageDetectArgsList: List<PageDetectArgs>,
        activity: ResultCallback<PageDetectResult>
    ) {
        val store = PageDetectStoreProvider.store()
        val request = PageDetectRequest.create()
        request.argsList = pageDetectArgsList
        // 메서드는 리플렉션으로 찾아 캐시에 보관하고, 호출 예외는 원인을 꺼내 다시 던진다
        request.primaryData = try {
            // On a cache miss, the class is resolved from three computed arguments and its
            // no-argument setIosMarketParams method is stored, so later calls skip the lookup.
            var method = HiddenCalls.methodCache[-1227102826]
            if (method == null) {
                method = (HiddenCalls.classAt(
                    View.MeasureSpec.getMode(0).toChar(),
                    38 - TextUtils.getOffsetAfter("", 0),
                    150 - (ViewConfiguration.getEdgeSlop() shr 16)
                ) as Class<*>).getMethod("setIosMarketParams")
                HiddenCalls.methodCache[-1227102826] = method
            }
            (method as Method).invoke(store) as StoredData?
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so
            // rethrowing the cause surfaces the original exception; a lookup or cast failure has
            // no cause and is rethrown as is.
            throw e.cause ?: e
        }
        request.secondaryData = try {
            var method = HiddenCalls.methodCache[409365690]
            if (method == null) {
                method = (HiddenCalls.classAt(
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    37 - ImageFormat.getBitsPerPixel(0),
                    View.combineMeasuredStates(0, 0) + 150
                ) as Class<*>).getMethod("setRepresentative")
                HiddenCalls.methodCache[409365690] = method
            }
            (method as Method).invoke(store) as StoredData?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Writes jsonData into the store before calling activity.onResult, so the store is already
        // updated when the caller hears back; if the write throws, onResult is never reached.
        val callback = object : ResultAdapter<PageDetectResult>(activity) {
            override fun onResponse(pageMapModel: PageDetectResponse) {
                val jsonData = pageMapModel.payload.result.jsonData
                try {
                    var method = HiddenCalls.methodCache[-142761535]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (HiddenCalls.classAt(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            38 - View.resolveSize(0, 0),
                            150 - Color.green(0)
                        ) as Class<*>).getMethod("isValidPerfMetric", StoredData::class.java)
                        HiddenCalls.methodCache[-142761535] = method
                    }
                    (method as Method).invoke(store, jsonData)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                activity.onResult(
                    pageMapModel.payload.result
                )
            }
        }
        try {
            var method = HiddenCalls.methodCache[-1464524994]
            if (method == null) {
                method = (HiddenCalls.classAt(
                    (ExpandableListView.getPackedPositionChild(0L) + 35713).toChar(),
                    TextUtils.getTrimmedLength("") + 19,
                    943 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ApiCallback::class.java)
                HiddenCalls.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, request, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
