/*
 * Sends a RequestParams, built from the caller's values plus a payload read from the current
 * session, through a method found by reflection and invoked statically. On success only
 * sdkCastMetrics runs. On failure the problem's payload is first passed back to the current
 * session through another reflective call, and only then is the problem delivered to the listener.
 * The session is read again when the response arrives instead of being reused from the send.
 */
package app
import realtime.Payload

import o.Problem
import o.ApiCallback

import o.ResultCallback as ResultListener
import common.SessionProvider

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import common.ApiResponse
import common.RequestParams

object ParamsSender {
    @JvmStatic
    fun send(
        days: String?,
        label: String?,
        absltimeFormatSeconds: String?,
        iconSize: Int,
        topMargin: Payload?,
        setSearchResultType: Payload?,
        shouldUpdateEntityPropertyStatus: ResultListener<Problem>,
        sdkCastMetrics: () -> Unit
    ) {
        val params = RequestParams.create()
        params.lastKeepTime = days
        params.lastChallengeID = label
        params.format = absltimeFormatSeconds
        params.reason = topMargin
        params.changeCause = iconSize
        params.attributions = setSearchResultType
        // The session is resolved on each send and serves as the receiver of the reflective call
        // below.
        val session = SessionProvider.currentSession()
        // The target class is resolved at runtime; each looked-up method is cached by its key.
        val sessionPayload: Payload? = try {
            var method = ReflectionCache.methods[409365690]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 38,
                    150 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>).getMethod("setRepresentative")
                ReflectionCache.methods[409365690] = method
            }
            (method as Method).invoke(session) as Payload?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        params.sessionPayload = sessionPayload
        // The listener is given to the ResultCallback base as well, and onResult chooses between
        // the success hook and delivering the problem.
        val callback = object : ResultCallback<Problem>(shouldUpdateEntityPropertyStatus) {
            override fun onResult(response: ApiResponse, success: Boolean) {
                // On success the listener receives nothing; only sdkCastMetrics is called.
                if (success) {
                    sdkCastMetrics.invoke()
                    return
                }
                // Reading the session again picks up whichever session is current when the
                // response arrives, which may differ from the one read before sending.
                val currentSession = SessionProvider.currentSession()
                val payload = response.body.problem.payload
                try {
                    var method = ReflectionCache.methods[-142761535]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            TextUtils.indexOf("", '0') + 39,
                            150 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("isValidPerfMetric", Payload::class.java)
                        ReflectionCache.methods[-142761535] = method
                    }
                    (method as Method).invoke(currentSession, payload)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Delivery happens only after the reflective call returns, so if that call throws,
                // the rethrown exception skips delivery.
                shouldUpdateEntityPropertyStatus.deliver(response.body.problem)
            }
        }
        try {
            var method = ReflectionCache.methods[-1464524994]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (35712 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 20,
                    TextUtils.lastIndexOf("", '0') + 944
                ) as Class<*>).getMethod("isValidPerfMetric", ApiCall::class.java, ApiCallback::class.java)
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, params, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
