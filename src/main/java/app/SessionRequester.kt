/*
 * Starts a session request for a ride. send fills a SessionRequest with both ride ids, a Token
 * obtained from the token store and a fresh random request id, then passes it with a response
 * callback to a static method reached through Reflector. Every token-store call and the dispatch
 * go through a Method that is looked up in Reflector.methodCache and stored there on first use. On
 * success, the callback passes the response's primary token, secondary token and info text to the
 * token store and records the response message under the current address key. Only after all of
 * that does it hand the response data to the caller's callback.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.UUID
import common.ApiRequest
import common.ResponseCallback
import common.ApiResponse

object SessionRequester {
    @JvmStatic
    fun send(rideId: String?, previousRideId: String?, callback: ResultCallback<SessionData>) {
        val request = SessionRequest.create()
        request.rideId = rideId
        request.previousRideId = previousRideId
        val store = ServiceLocator.tokenStore()
        // Target methods are resolved by name once and cached under a fixed key;
        // a failed invocation rethrows its underlying cause.
        val major = try {
            // Reflector.methodCache is shared, so each lookup in this file uses its own key, and a
            // collision would return the wrong Method.
            var method = Reflector.methodCache[-1013102934]
            if (method == null) {
                method = (Reflector.loadClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    38 - ExpandableListView.getPackedPositionGroup(0L),
                    Color.alpha(0) + 150
                ) as Class<*>).getMethod("accessgetDefaultAlphaAndScaleSpringp")
                Reflector.methodCache[-1013102934] = method
            }
            (method as Method).invoke(store) as Token?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.token = major
        // A new random UUID is made on each call, so each send carries its own request id.
        request.requestId = UUID.randomUUID().toString()
        // Only onSuccess is overridden here; any other outcome is left to BaseResponseCallback,
        // which also receives the caller's callback.
        val callback1 = object : BaseResponseCallback<SessionData>(callback) {
            override fun onSuccess(response: ApiResponse) {
                val firstStore = ServiceLocator.tokenStore()
                val primaryToken = response.body.data.primaryToken
                try {
                    var method = Reflector.methodCache[-1400946087]
                    if (method == null) {
                        val keyChar = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (Reflector.loadClass(
                            keyChar,
                            39 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            150 - Color.green(0)
                        ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Token::class.java)
                        Reflector.methodCache[-1400946087] = method
                    }
                    (method as Method).invoke(firstStore, primaryToken)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondStore = ServiceLocator.tokenStore()
                val secondaryToken = response.body.data.secondaryToken
                try {
                    var method = Reflector.methodCache[188803048]
                    if (method == null) {
                        method = (Reflector.loadClass(
                            (Process.myTid() shr 22).toChar(),
                            38 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            150 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>).getMethod("findIgnoreUnknownProperties", Token::class.java)
                        Reflector.methodCache[188803048] = method
                    }
                    (method as Method).invoke(secondStore, secondaryToken)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val message = ServiceLocator.messages()
                val addressListener = ServiceLocator.addressListener()
                // This throws if no current address is available; by then both tokens have already
                // been passed to the store, but the message and info text have not.
                val current = addressListener.current()!!
                // The message is recorded against whichever address is current when the response
                // arrives, not when send was called.
                message.record(current.key(), response.body.data.message)
                val thirdStore = ServiceLocator.tokenStore()
                val text = response.info.text
                try {
                    var method = Reflector.methodCache[1994467528]
                    if (method == null) {
                        val keyChar = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                        val offset = 37 - TextUtils.indexOf("", '0', 0, 0)
                        val length = PointF.length(0.0f, 0.0f)
                        method = (Reflector.loadClass(
                            keyChar,
                            offset,
                            150 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("UserApiClientshippingAddresses1", String::class.java)
                        Reflector.methodCache[1994467528] = method
                    }
                    (method as Method).invoke(thirdStore, text)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This runs last, after every store call and the message record have succeeded, so
                // the caller gets the data only once that local state is updated.
                callback.onResult(response.body.data)
            }
        }
        try {
            var method = Reflector.methodCache[-1464524994]
            if (method == null) {
                method = (Reflector.loadClass(
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 35712).toChar(),
                    AndroidCharacter.getMirror('0').code - 29,
                    (KeyEvent.getMaxKeyCode() shr 16) + 943
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseCallback::class.java)
                Reflector.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, request!!, callback1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
