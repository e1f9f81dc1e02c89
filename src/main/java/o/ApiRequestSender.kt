/*
 * Builds a request from the caller's strings and banner token, then fills its access and refresh
 * tokens by calling two getters reflectively on the current session. It then passes the request
 * and a response handler to a static method, which is also found by reflection. When a response
 * arrives, the handler stores the body's token through a third reflected method and only then
 * hands the body to the caller's listener. Each reflected method is resolved once and then reused
 * from reflectionCache.methodCache.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

// Methods are resolved reflectively on first use and cached under a fixed key;
// failures are rethrown as the cause of the reflective call when there is one.
object ApiRequestSender {
    /**
     * Both token lookups run synchronously before dispatch, so an exception from either one
     * reaches the caller and the request is never sent.
     */
    @JvmStatic
    fun invokeAll(
        stringBuilder: String?,
        required: String?,
        checkISAvailable: String?,
        reportInternalViolationIfNeeded: String?,
        genericStringBuilder: String?,
        duration: String?,
        logError: String?,
        extra: String?,
        str: String?,
        BannerFactory: SessionToken?,
        flushRecordsAsJsonElementFlow: ResultListener<ApiResponse>
    ) {
        // The session is read once here and is the receiver for both token getters; the handler
        // reads it again when the response arrives.
        val session = FrameMonitor.getSession()
        val request = RegionCode.newInstance()
        request.stringBuilder = stringBuilder
        request.required = required
        request.checkISAvailable = checkISAvailable
        request.reportInternalViolationIfNeeded = reportInternalViolationIfNeeded
        request.genericStringBuilder = genericStringBuilder
        request.duration = duration
        request.logError = logError
        request.extra = extra
        request.str = str
        request.bannerFactory = BannerFactory
        try {
            // On a cache miss the getter is resolved and stored, so later calls skip class loading
            // and name lookup.
            var method = reflectionCache.methodCache[-1227102826]
            if (method == null) {
                // The three lookup arguments come from platform calls, and
                // reflectionCache.loadClass turns them into the class that is searched.
                val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (reflectionCache.loadClass(
                    c,
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 37,
                    150 - View.combineMeasuredStates(0, 0),
                ) as Class<*>).getMethod("setIosMarketParams")
                reflectionCache.methodCache.put(-1227102826, method)
            }
            // The cast to SessionToken? lets a null return leave accessToken null. A return of
            // another type fails the cast, and the error is rethrown below unchanged because it
            // has no cause.
            request.accessToken = (method as Method).invoke(session) as SessionToken?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        try {
            var method = reflectionCache.methodCache[409365690]
            if (method == null) {
                val c = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (reflectionCache.loadClass(
                    c,
                    38 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                    View.MeasureSpec.getMode(0) + 150,
                ) as Class<*>).getMethod("setRepresentative")
                reflectionCache.methodCache.put(409365690, method)
            }
            // This step runs only after the access token step succeeded, and it uses the same
            // session.
            request.refreshToken = (method as Method).invoke(session) as SessionToken?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val handler = object : ResponseHandler<ApiResponse>(flushRecordsAsJsonElementFlow) {
            override fun onResponse(result: ApiResult) {
                val innerSession = FrameMonitor.getSession()
                val token = result.response.body.token
                try {
                    var method = reflectionCache.methodCache[-142761535]
                    if (method == null) {
                        method = (reflectionCache.loadClass(
                            (Process.myTid() shr 22).toChar(),
                            38 - View.MeasureSpec.getMode(0),
                            150 - View.resolveSize(0, 0),
                        ) as Class<*>).getMethod("isValidPerfMetric", SessionToken::class.java)
                        reflectionCache.methodCache.put(-142761535, method)
                    }
                    (method as Method).invoke(innerSession, token)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // If storing the token throws, onResult is never reached.
                flushRecordsAsJsonElementFlow.onResult(result.response.body)
            }
        }
        // The dispatch method is invoked with a null receiver and gets the request and handler as
        // its two arguments.
        try {
            var method = reflectionCache.methodCache[-1464524994]
            if (method == null) {
                val c = (35712 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (reflectionCache.loadClass(
                    c,
                    20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    943 - View.resolveSize(0, 0),
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ApiCallback::class.java)
                reflectionCache.methodCache.put(-1464524994, method)
            }
            (method as Method).invoke(null, request, handler)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
