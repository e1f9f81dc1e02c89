package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.text.Charsets

/**
 * Each reflective call saves its looked-up Method in ReflectionCache.methods under a fixed id. The
 * lookup runs only on the first call; later calls reuse the saved Method.
 */
object ReflectiveCaller {

    /**
     * Fills a [SubmitRequest] and sends it; the result of the response is handed to [callback].
     * Methods are resolved reflectively and cached in [ReflectionCache.methods] by id.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dispatch(
        key: String?,
        payload: ByteArray?,
        type: RequestType?,
        text: String?,
        subText: String?,
        value: Long,
        extraText: String?,
        extraValue: Long,
        flag: Boolean,
        callback: ResultCallback<ResponseResult>
    ) {
        val client = ClientProvider.getClient()
        val request = SubmitRequest.newInstance()
        request.session = try {
            // The id must stay unique to this method, or a different Method could be cached under
            // it and invoked here.
            var method = ReflectionCache.methods[-1227102826]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    38 - ExpandableListView.getPackedPositionGroup(0L),
                    150 - (ViewConfiguration.getTapTimeout() shr 16)
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.methods[-1227102826] = method
            }
            (method as Method).invoke(client) as ClientSession
        } catch (e: Throwable) {
            // invoke wraps a thrown exception in InvocationTargetException. Rethrowing the cause
            // passes on the original exception.
            throw e.cause ?: e
        }
        // The key is stored on the request and also passed to the record lookup below.
        request.key = key
        val record = try {
            var method = ReflectionCache.methods[1248838529]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    TextUtils.indexOf("", "").toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38,
                    TextUtils.indexOf("", "", 0, 0) + 150
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.methods[1248838529] = method
            }
            (method as Method).invoke(client, key) as KeyRecord?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // If the lookup returns null, this throws NullPointerException before anything is sent.
        request.recordId = record!!.id
        // A null payload throws here. The bytes are decoded as UTF-8, and malformed sequences
        // become replacement characters.
        request.payload = String(payload!!, Charsets.UTF_8)
        request.type = type
        request.text = text
        request.subText = subText
        request.value = value
        request.extraText = extraText
        request.extraValue = extraValue
        request.flag = flag

        // Only response.body.result is passed to callback. How errors are reported is left to the
        // base class given callback.
        val listener = object : CallbackResponseListener<ResponseResult>(callback) {
            override fun onResponse(response: ResponseEnvelope) {
                callback.onResult(response.body.result)
            }
        }
        val apiRequest = request!! as ApiRequest<ApiResponse>
        val responseListener = listener as ResponseListener
        // The method is static, so invoke receives null as its target. The request is only sent
        // after every field above has been set.
        try {
            var method = ReflectionCache.methods[-1464524994]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (35712 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                    19 - View.combineMeasuredStates(0, 0),
                    TextUtils.indexOf("", "") + 943
                ) as Class<*>).getMethod(
                    "isValidPerfMetric",
                    ApiRequest::class.java,
                    ResponseListener::class.java
                )
                ReflectionCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, apiRequest, responseListener)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
