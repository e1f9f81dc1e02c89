/*
 * Builds a request for the given parameter and passes the response body's data to the callback.
 * Execution is handed to a static method that is looked up reflectively and cached in
 * ReflectionCache under a fixed key, so the lookup runs only while that key has no entry.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent

import java.lang.reflect.Method

object ApiRequests {
    @JvmStatic
    fun request(parameter: RequestParameter?, callback: ResultCallback<ResponseData>) {
        val request = ApiRequest.newRequest()
        request.parameter = parameter
        val listener = object : ResponseListener<ResponseData>(callback) {
            override fun onResponse(response: ApiResponse) {
                callback.onResult(response.body.data)
            }
        }
        // Neither loading nor error display is requested for this call.
        listener.showLoading = false
        listener.showError = false
        @Suppress("UNCHECKED_CAST")
        val call = request as ApiCall<ResponsePayload>
        val requestListener = listener as RequestListener
        try {
            val args = arrayOf<Any?>(call, requestListener)
            // The executing method is looked up reflectively and cached by key
            var method: Any? = ReflectionCache.methods[-1464524994]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (TextUtils.indexOf("", "") + 35712).toChar(),
                    18 - MotionEvent.axisFromString(""),
                    943 - Color.alpha(0)
                ) as Class<*>).getMethod("isValidPerfMetric", ApiCall::class.java, RequestListener::class.java)
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target, so the underlying cause is
            // rethrown when present.
            throw e.cause ?: e
        }
    }
}
