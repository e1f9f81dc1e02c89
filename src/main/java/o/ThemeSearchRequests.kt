/*
 * Runs a theme search. It builds a request with the query and the transition flag, and fills its
 * params from the current request context. It then passes the request and a callback to a static
 * method, and the callback forwards the response's result to the caller's listener. Both the
 * params getter and the static method are looked up by reflection on first use and kept in
 * ClassResolver.methodCache under fixed keys, so later calls skip the lookup.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.JvmStatic

object ThemeSearchRequests {

    @JvmStatic
    fun searchThemes(
        mapStateOwnerState: String?,
        startTransition: Boolean,
        stationHoverHandler: ResultListener<ThemeSearchResultViewModel>
    ) {
        val withTransitionParams = ThemeSearchRequest.create()
        withTransitionParams.query = mapStateOwnerState
        val requestContext = RequestContextProvider.current()

        // Both calls below go through reflectively resolved methods, cached by key;
        // failures are rethrown as their cause when there is one.
        try {
            // On a cache miss, the class is resolved from three values computed through platform
            // calls. The method is then found by name and cached under this key.
            var method = ClassResolver.methodCache[-1227102826]
            if (method == null) {
                val c = Color.argb(0, 0, 0, 0).toChar()
                val i = TextUtils.lastIndexOf("", '0') + 39
                val length = PointF.length(0.0f, 0.0f)
                method = (ClassResolver.resolveClass(
                    c,
                    i,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 150
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassResolver.methodCache[-1227102826] = method
            }
            withTransitionParams.params = (method as Method).invoke(requestContext) as RequestParams
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exceptions in InvocationTargetException, so
            // rethrowing the cause lets callers see the method's own exception.
            throw e.cause ?: e
        }
        withTransitionParams.enabled = startTransition

        val loadMapOptionRegionCodes =
            object :
                ResponseCallback<ThemeSearchResultViewModel>(stationHoverHandler) {
                override fun onResponse(pointOfInterest: ThemeSearchResponse) {
                    // Only the nested data.result reaches the listener. ResponseCallback is also
                    // given the listener through its constructor.
                    stationHoverHandler.onResult(pointOfInterest.data.result)
                }
            }
        val request = withTransitionParams as ApiRequest<ApiResponse>
        val callback = loadMapOptionRegionCodes as ApiCallback
        try {
            // The arguments are spread into invoke with a null receiver, so the resolved method
            // must be static and take exactly an ApiRequest and an ApiCallback.
            val args = arrayOf<Any?>(request, callback)
            var method = ClassResolver.methodCache[-1464524994]
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    (35712 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    AndroidCharacter.getMirror('0').code - 29,
                    943 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                ) as Class<*>).getMethod(
                    "isValidPerfMetric",
                    ApiRequest::class.java,
                    ApiCallback::class.java
                )
                ClassResolver.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
