/*
 * Builds an EventRequest from the given identifiers and tracking flag, fills in its device
 * parameters from DeviceInfoProvider.current(), then passes it with a response handler to a static
 * send method. The device-parameter getter and the send method are both found through
 * ClassResolver.resolve and getMethod. Each is stored in ClassResolver.cache under a fixed key, so
 * later calls skip the lookup. The handler passes each response's payload result to the caller's
 * callback db.
 */
package o

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

object EventRequestSender {
    @JvmStatic
    fun sendEvent(
        udid: String?,
        defaultCustomFound: String?,
        defaultClickActivity: String?,
        isUserLevelAdTrackingEnabled: Boolean,
        db: ResultCallback<SdkResult>
    ) {
        val request = EventRequest.create()
        request.udid = udid
        request.defaultCustomFound = defaultCustomFound
        request.defaultClickActivity = defaultClickActivity
        val deviceInfo = DeviceInfoProvider.current()
        // The target method is resolved reflectively once and cached by key
        val deviceParams = try {
            // On a cache miss (null) the class is resolved, the no-argument method is fetched, and
            // it is stored under the same key for reuse.
            var method = ClassResolver.cache[-1227102826]
            if (method == null) {
                method = (ClassResolver.resolve(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    37 - MotionEvent.axisFromString(""),
                    150 - Drawable.resolveOpacity(0, 0)
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassResolver.cache[-1227102826] = method
            }
            (method as Method).invoke(deviceInfo) as DeviceParams
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause gives the caller the real exception; lookup failures have no
            // cause and are rethrown as they are.
            throw e.cause ?: e
        }
        request.deviceParams = deviceParams
        request.isUserLevelAdTrackingEnabled = isUserLevelAdTrackingEnabled
        // The handler gets db both through its constructor and directly in onResponse, where it
        // unwraps payload.result before delivering it.
        val handler = object : ResponseHandler<SdkResult>(db) {
            override fun onResponse(error: SdkResponse) {
                val data: SdkResult = error.payload.result
                db.onResult(data)
            }
        }
        // Sends the request through a reflectively resolved static method
        try {
            var method = ClassResolver.cache[-1464524994]
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ClassResolver.resolve(
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 35711).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 943
                ) as Class<*>).getMethod("isValidPerfMetric", SdkRequest::class.java, SdkCallback::class.java)
                ClassResolver.cache[-1464524994] = method
            }
            (method as Method).invoke(null, request, handler)
        } catch (e: Throwable) {
            // Unwraps reflective exceptions the same way as the getter call above.
            throw e.cause ?: e
        }
    }
}
