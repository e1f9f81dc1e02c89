/*
 * Builds an app-registration request from the caller's strings and two tokens read from the
 * current credentials, then hands it, with a response handler, to a static request method. Each
 * reflective step first looks for its Method in ReflectionCache under a fixed key, and resolves
 * the class only when nothing is cached. On response, the returned token goes back to the
 * credentials before the caller's callback gets the page data.
 */
package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

object AppRegistration {

    // Methods are resolved reflectively once and cached by key; failures rethrow their cause.
    @JvmStatic
    fun register(
        applicationName: String?,
        websiteUrl: String?,
        termsUrl: String?,
        privacyUrl: String?,
        superScreen: String?,
        trackKey: String?,
        details: ResultCallback<ScrollPage>,
    ) {
        // Credentials are read once here, and both token getters run on this same object; the
        // response handler reads them again later.
        val credentials = AuthManager.credentials()
        val request = AppRegistrationRequest.create()
        // Looks up a no-argument method and invokes it on credentials; its result, which may be
        // null, becomes the primary token.
        val primaryToken = try {
            var method = ReflectionCache.methods[-1227102826]
            if (method == null) {
                val classKey = Color.green(0).toChar()
                val classOffset = (ViewConfiguration.getTapTimeout() shr 16) + 38
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // resolveClass gets three values computed from platform calls; the resolved class
                // must declare a public method with this name, or getMethod throws.
                method = (ReflectionCache.resolveClass(
                    classKey,
                    classOffset,
                    151 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.methods[-1227102826] = method
            }
            (method as Method).invoke(credentials) as AuthToken?
        } catch (e: Throwable) {
            // A lookup failure such as a missing method has no cause and is rethrown as is; an
            // exception from the invoked method arrives wrapped, and its cause is thrown instead.
            throw e.cause ?: e
        }
        // The request fields are filled only after the primary token call succeeds; if that call
        // throws, nothing is sent.
        request.primaryToken = primaryToken
        request.applicationName = applicationName
        request.websiteUrl = websiteUrl
        request.privacyUrl = privacyUrl
        request.termsUrl = termsUrl
        request.superScreen = superScreen
        request.trackKey = trackKey
        // Same cached lookup pattern under a different key, producing the secondary token from the
        // same credentials object.
        val secondaryToken = try {
            var method = ReflectionCache.methods[409365690]
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ReflectionCache.resolveClass(
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 39,
                    150 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>).getMethod("setRepresentative")
                ReflectionCache.methods[409365690] = method
            }
            (method as Method).invoke(credentials) as AuthToken?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.secondaryToken = secondaryToken
        // details is both the parent handler's constructor argument and the target of onResult
        // below.
        val handler = object : ResponseHandler<ScrollPage>(details) {
            override fun onResponse(recordState: ApiResponse) {
                // Credentials are fetched again at response time rather than reusing the object
                // read at request time.
                val currentCredentials = AuthManager.credentials()
                val token = recordState.body.data.token
                try {
                    var method = ReflectionCache.methods[-142761535]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.resolveClass(
                            (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                            MotionEvent.axisFromString("") + 39,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 150
                        ) as Class<*>).getMethod("isValidPerfMetric", AuthToken::class.java)
                        ReflectionCache.methods[-142761535] = method
                    }
                    (method as Method).invoke(currentCredentials, token)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                details.onResult(recordState.body.data)
            }
        }
        try {
            var method = ReflectionCache.methods[-1464524994]
            if (method == null) {
                // This lookup names two parameter types, so only a method taking exactly
                // (ApiRequest, ApiCallback) matches.
                method = (ReflectionCache.resolveClass(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 35712).toChar(),
                    19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    TextUtils.indexOf("", "", 0, 0) + 943
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ApiCallback::class.java)
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, request, handler)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
