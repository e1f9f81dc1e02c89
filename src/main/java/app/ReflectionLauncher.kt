/*
 * Starts a session request. It fills a SessionRecord from three string fields, an input log and
 * the current session id, then uses reflectively resolved methods to get a result log and to send
 * the request with a response callback. Each Method is looked up once and cached in
 * ReflectionCache.methods under a fixed integer key, so later calls skip the lookup. A successful
 * response runs only onComplete. A failed one makes one more reflective call with the returned
 * handle's result log and then passes the handle to callback.onResult.
 */
package app

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import callback.ServiceCallback
import common.ApiRequest
import common.ResponseCallback

object ReflectionLauncher {
    @JvmStatic
    fun launch(
        firstField: String?,
        secondField: String?,
        thirdField: String?,
        inputLog: InputLog?,
        callback: ServiceCallback<ServiceHandle>,
        onComplete: () -> Unit
    ) {
        val record = SessionRecord.create().apply {
            this.firstField = firstField
            this.secondField = secondField
            this.thirdField = thirdField
            this.inputLog = inputLog
            val sessionData = SessionRegistry.currentSession().sessionData()
            // The session id is copied only when both the session data and its info exist;
            // otherwise it keeps whatever SessionRecord.create gave it.
            if (sessionData != null && sessionData.sessionInfo() != null) {
                sessionId = sessionData.sessionInfo()?.sessionId()
            }
        }

        // Methods are resolved reflectively and cached by key
        val target = SessionRegistry.currentTarget()
        val resultLog = try {
            // On a cache hit the stored Method is reused. On a miss the class is loaded,
            // setRepresentative (no parameters) is looked up, and the Method is stored under the
            // same key.
            var method = ReflectionCache.methods.get(409365690)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    37 - TextUtils.indexOf("", '0', 0),
                    150 - View.resolveSize(0, 0)
                ) as Class<*>).getMethod("setRepresentative")
                ReflectionCache.methods.put(409365690, method)
            }
            (method as Method).invoke(target) as InputLog?
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, so its cause is rethrown to surface the real error. An
            // exception with no cause is rethrown as is.
            throw e.cause ?: e
        }
        // The record carries this result log into the request sent below.
        record.resultLog = resultLog

        val responseCallback = object : BaseResponseCallback<ServiceHandle>(callback) {
            // On success only onComplete runs; callback.onResult is not called on this path.
            override fun onResponse(response: RegistrationEvent, success: Boolean) {
                if (success) {
                    onComplete()
                    return
                }
                // The target is read when the response arrives, not reused from the start of
                // launch.
                val currentTarget = SessionRegistry.currentTarget()
                val log = response.session.handle.resultLog
                try {
                    val args = arrayOf<Any?>(log)
                    var method = ReflectionCache.methods.get(-142761535)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            38 - (Process.myPid() shr 22),
                            150 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("isValidPerfMetric", InputLog::class.java)
                        ReflectionCache.methods.put(-142761535, method)
                    }
                    (method as Method).invoke(currentTarget, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reached only when success is false and the reflective call did not throw.
                callback.onResult(response.session.handle)
            }
        }

        try {
            // The method is invoked with a null receiver, so the resolved
            // isValidPerfMetric(ApiRequest, ResponseCallback) must be static. The record and
            // responseCallback are passed in that order.
            val args = arrayOf<Any?>(record, responseCallback)
            var method = ReflectionCache.methods.get(-1464524994)
            if (method == null) {
                val c = (35712 - TextUtils.indexOf("", "", 0)).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val packedSign = if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1
                method = (ReflectionCache.loadClass(
                    c,
                    18 - packedSign,
                    TextUtils.lastIndexOf("", '0', 0) + 944
                ) as Class<*>).getMethod(
                    "isValidPerfMetric",
                    ApiRequest::class.java,
                    ResponseCallback::class.java
                )
                ReflectionCache.methods.put(-1464524994, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Same unwrapping as above, so callers see the exception thrown by the request call
            // itself.
            throw e.cause ?: e
        }
    }
}
