/*
 * Builds a token request from the current TokenStore state and dispatches it, reaching every
 * collaborator method by reflection. bind copies two tokens from the state and the caller's value
 * into a fresh TokenRequest, wraps the caller's callback in a ResponseObserver, and passes both to
 * a static dispatch method. On a response, the observer hands the new token to the then-current
 * state before forwarding the data. Each reflected Method is resolved once and reused from
 * ReflectiveLookup.cache under a fixed integer key.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object ReflectionHelper {
    @JvmStatic
    fun bind(cpu: String?, map: ResultCallback<TokenResponse>) {
        val state = TokenStore.current()
        val request = TokenRequest.create()
        // Target methods are resolved by reflection and cached under fixed keys.
        val firstToken = try {
            var method = ReflectiveLookup.cache[-1227102826]
            // On a cache miss the class comes from ReflectiveLookup.loadClass with three computed
            // arguments, and the found method is stored so later calls skip the lookup.
            if (method == null) {
                val flingChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectiveLookup.loadClass(
                    flingChar,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 37,
                    Gravity.getAbsoluteGravity(0, 0) + 150,
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectiveLookup.cache[-1227102826] = method
            }
            (method as Method).invoke(state) as Token
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so its cause is
            // rethrown to surface the target's own exception; errors without a cause, such as a
            // failed lookup or cast, are rethrown as they are.
            throw e.cause ?: e
        }
        request.firstToken = firstToken
        request.value = cpu
        val secondToken = try {
            var method = ReflectiveLookup.cache[409365690]
            if (method == null) {
                method = (ReflectiveLookup.loadClass(
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    38 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    150 - (ViewConfiguration.getEdgeSlop() shr 16),
                ) as Class<*>).getMethod("setRepresentative")
                ReflectiveLookup.cache[409365690] = method
            }
            (method as Method).invoke(state) as Token
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.secondToken = secondToken
        val observer = object : ResponseObserver<TokenResponse>(map) {
            override fun onNext(compact: ApiResult) {
                // The store is read again here rather than reusing state, so the token goes to
                // whatever state is current when the response arrives.
                val currentState = TokenStore.current()
                val token = compact.body.data.token
                try {
                    var method = ReflectiveLookup.cache[-142761535]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectiveLookup.loadClass(
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            MotionEvent.axisFromString("") + 39,
                            150 - Color.green(0),
                        ) as Class<*>).getMethod("isValidPerfMetric", Token::class.java)
                        ReflectiveLookup.cache[-142761535] = method
                    }
                    (method as Method).invoke(currentState, token)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reached only after the reflected call with the new token returns; if that call
                // throws, the callback never receives the response.
                val response = compact.body.data
                map.onResult(response)
            }
        }
        try {
            var method = ReflectiveLookup.cache[-1464524994]
            if (method == null) {
                method = (ReflectiveLookup.loadClass(
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 35712).toChar(),
                    19 - View.resolveSize(0, 0),
                    942 - TextUtils.indexOf("", '0', 0),
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, RequestListener::class.java)
                ReflectiveLookup.cache[-1464524994] = method
            }
            (method as Method).invoke(null, request, observer)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
