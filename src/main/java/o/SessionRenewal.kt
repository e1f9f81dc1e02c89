/*
 * Renews a session credential. It reads the current credential from the credential store and wraps
 * it with the given id and a fresh random request id, then dispatches the request with a listener.
 * On a response the listener writes the returned primary and secondary credentials and the meta
 * value back into the credential store. It also saves the detail payload under the current user's
 * key, and only then passes the response data to the caller's callback. Every store call and the
 * dispatch go through methods looked up by reflection and cached in ReflectionCache.methods under
 * fixed integer keys.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.UUID

object SessionRenewal {

    // Methods are resolved reflectively on first use and cached by key.
    @JvmStatic
    fun renew(id: String?, callback: ResultCallback<CredentialData>) {
        // The request carries the caller's id as given, including null.
        val request = SessionRequest.create()
        request.id = id
        val credentialStore = ServiceLocator.credentialStore()
        // Each reflective block first checks the cache and resolves the method only on a miss,
        // storing it for later calls. On failure it rethrows the underlying cause when present, so
        // callers see the invoked method's own exception rather than the reflection wrapper.
        val credential = try {
            var method = ReflectionCache.methods[-1013102934]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    38 - ((Process.getThreadPriority(0) + 20) shr 6),
                    150 - TypedValue.complexToFloat(0).compareTo(0.0f)
                ) as Class<*>).getMethod("accessgetDefaultAlphaAndScaleSpringp")
                ReflectionCache.methods[-1013102934] = method
            }
            (method as Method).invoke(credentialStore) as Credential
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throwable
        }
        request.credential = credential
        // A new random UUID on every call gives each renewal its own request id.
        request.requestId = UUID.randomUUID().toString()

        val apiCallback = object : ApiCallback<CredentialData>(callback) {
            // Steps run in order: primary credential, secondary credential, user detail, meta
            // value, then the callback. If any step throws, the later writes and onResult are
            // skipped.
            override fun onResponse(response: ApiResponse) {
                val primaryStore = ServiceLocator.credentialStore()
                val primary = response.body.data.primary
                try {
                    var method = ReflectionCache.methods[-1400946087]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            Color.alpha(0) + 38,
                            SystemClock.elapsedRealtime().compareTo(0L) + 149
                        ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Credential::class.java)
                        ReflectionCache.methods[-1400946087] = method
                    }
                    (method as Method).invoke(primaryStore, primary)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }

                val secondaryStore = ServiceLocator.credentialStore()
                val secondary = response.body.data.secondary
                try {
                    var method = ReflectionCache.methods[188803048]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.alpha(0).toChar(),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 37,
                            View.resolveSizeAndState(0, 0, 0) + 150
                        ) as Class<*>).getMethod("findIgnoreUnknownProperties", Credential::class.java)
                        ReflectionCache.methods[188803048] = method
                    }
                    (method as Method).invoke(secondaryStore, secondary)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }

                val userDataStore = ServiceLocator.userDataStore()
                // currentUser() must be non-null here, otherwise the !! throws before the detail
                // or meta value is saved.
                val user = ServiceLocator.userRepository().currentUser()!!
                userDataStore.save(user.key(), response.body.data.detail)

                val valueStore = ServiceLocator.credentialStore()
                val value = response.meta.value
                try {
                    var method = ReflectionCache.methods[1994467528]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            38 - (ViewConfiguration.getEdgeSlop() shr 16),
                            150 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod("UserApiClientshippingAddresses1", String::class.java)
                        ReflectionCache.methods[1994467528] = method
                    }
                    (method as Method).invoke(valueStore, value)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }

                // The caller is notified last, so by the time it is called all of the writes above
                // have completed.
                callback.onResult(response.body.data)
            }
        }
        // The listener is started before the request is handed to the dispatch method below.
        apiCallback.start()

        // The request and callback are cast to the ApiRequest and ApiListener types that the
        // reflected dispatch signature expects.
        val apiRequest = request as ApiRequest<SessionResponse>
        val listener = apiCallback as ApiListener
        try {
            // The dispatch method is invoked with a null receiver, so it must resolve to a static
            // method taking the request and the listener.
            var method = ReflectionCache.methods[-1464524994]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (35712 - View.MeasureSpec.getMode(0)).toChar(),
                    19 - (KeyEvent.getMaxKeyCode() shr 16),
                    943 - Color.red(0)
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ApiListener::class.java)
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, apiRequest, listener)
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throwable
        }
    }
}
