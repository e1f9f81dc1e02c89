/*
 * Builds client requests and fills them with values from methods called by reflection on a session
 * or client object. Each request is then submitted, with a listener wrapping the callback, through
 * a static method also found by reflection. Each lookup is resolved once and cached under a fixed
 * integer key, so later calls skip class loading and getMethod. Both entry points keep the same
 * order: fetch parameters, fetch a token or resolved value for the id, copy the remaining
 * arguments, then submit.
 */
package realtime

import o.BaseRequest
import android.graphics.Color
import android.graphics.ImageFormat
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import android.text.TextUtils
import kotlin.math.sign
import kotlin.text.Charsets
import o.HiddenClasses
import o.ReflectionCache
import common.ApiRequest
import o.Callback
import com.torlavia.stockplus.event.Event
import common.Item
import o.MarketParams
import common.ResponseListener
import o.ClientProvider

object ReflectiveInvoker {
    /**
     * 填充客户端请求，并通过反射连同回调一起提交
     */
    @JvmStatic
    fun invokeWithCallback(
        accountId: String?,
        resourceId: ByteArray?,
        executorId: String?,
        requestInfo: EventLog?,
        callbackId: String?,
        metricsName: String?,
        callback: Callback<Item>
    ) {
        // Both reflective getters below are called on this session; the final submit is static and
        // does not use it.
        val targetInstance = FrameMonitoring.getSession()
        val clientRequest = ClientRequest.create()
        // 反射得到的方法按键缓存在 ReflectionCache.cache 中
        val eventLog = try {
            // On a cache miss, the class is loaded from three computed arguments and its
            // no-argument method is stored under this key for every later call.
            var method = ReflectionCache.cache[-1227102826]
            if (method == null) {
                val c = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectionCache.loadClass(
                    c,
                    37 - java.lang.Long.signum(packedPositionForChild),
                    150 - (ViewConfiguration.getScrollBarSize() shr 8)
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.cache[-1227102826] = method
            }
            (method as Method).invoke(targetInstance) as EventLog?
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, and failures with no cause,
            // such as a missing method, are rethrown unchanged.
            throw e.cause ?: e
        }
        clientRequest.eventLog = eventLog
        clientRequest.key = accountId
        // The second lookup takes the account id as its only argument and returns the response
        // whose token is copied below.
        val role = try {
            var method = ReflectionCache.cache[1248838529]
            if (method == null) {
                val c = KeyEvent.normalizeMetaState(0).toChar()
                val i = View.MeasureSpec.getMode(0) + 38
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectionCache.loadClass(
                    c,
                    i,
                    149 - java.lang.Long.signum(packedPositionForChild)
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.cache[1248838529] = method
            }
            (method as Method).invoke(targetInstance, accountId) as RoleResponse?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // This throws NullPointerException if the lookup returned null. resourceId is also
        // required and is decoded as UTF-8, so the bytes 0x68 0x69 become "hi".
        clientRequest.token = role!!.token
        clientRequest.payload = String(resourceId!!, Charsets.UTF_8)
        clientRequest.asset = requestInfo
        clientRequest.tag = callbackId
        clientRequest.header = executorId
        clientRequest.extra = metricsName

        // Only the flip field of the event's data reaches onSuccess; the base listener also
        // receives the same callback.
        val success: CallbackListener<Item> = object : CallbackListener<Item>(callback) {
            override fun onEvent(responseData: Event) {
                callback.onSuccess(responseData.data.flip)
            }
        }
        // The method is invoked with a null receiver, so it must be static; it is found by its
        // request and listener parameter types.
        try {
            var method = ReflectionCache.cache[-1464524994]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (Color.alpha(0) + 35712).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                    ImageFormat.getBitsPerPixel(0) + 944
                ) as Class<*>).getMethod(
                    "isValidPerfMetric",
                    BaseRequest::class.java,
                    CallbackHolder::class.java
                )
                ReflectionCache.cache[-1464524994] = method
            }
            (method as Method).invoke(
                null,
                clientRequest,
                success
            )
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Follows the same flow as invokeWithCallback, but uses a ClientProvider client, a
     * MarketRequest and HiddenClasses for loading and caching. Its keys and method names match
     * those above, but it uses a separate cache.
     */
    @JvmStatic
    fun sendRequest(id: String?, data: ByteArray?, extra: String?, tag: String?, callback: ResultCallback<MarketResult>) {
        val client = ClientProvider.getClient()
        val request = MarketRequest.create()
        // Methods come from classes loaded at runtime and are cached by key
        val params = try {
            var method: Any? = HiddenClasses.methodCache[-1227102826]
            if (method == null) {
                val first = TextUtils.indexOf("", "", 0, 0).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (HiddenClasses.load(
                    first,
                    zoomControlsTimeout.sign + 37,
                    packedPositionForGroup.sign + 150
                ) as Class<*>).getMethod("setIosMarketParams")
                HiddenClasses.methodCache.put(-1227102826, method)
            }
            (method as Method).invoke(client) as MarketParams?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.params = params
        request.id = id
        // The id is both stored in the request and passed as the sole argument of this lookup,
        // whose value fills resolvedValue.
        val lookup = try {
            val args = arrayOf<Any?>(id)
            var method: Any? = HiddenClasses.methodCache[1248838529]
            if (method == null) {
                method = (HiddenClasses.load(
                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                    38 - Color.blue(0),
                    150 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                HiddenClasses.methodCache.put(1248838529, method)
            }
            (method as Method).invoke(client, *args) as LookupResult?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Both the lookup result and data must be non-null, otherwise this throws before the
        // submit step runs.
        request.resolvedValue = lookup!!.value
        request.data = String(data!!, Charsets.UTF_8)
        request.extra = extra
        request.tag = tag
        // Only the result field of the response body is forwarded to the caller's onSuccess.
        val handler = object : ResponseHandler<MarketResult>(callback) {
            override fun onResponse(response: Response) {
                callback.onSuccess(response.body.result)
            }
        }
        try {
            val args = arrayOf<Any?>(request, handler)
            var method: Any? = HiddenClasses.methodCache[-1464524994]
            if (method == null) {
                method = (HiddenClasses.load(
                    (TextUtils.getOffsetBefore("", 0) + 35712).toChar(),
                    19 - Color.red(0),
                    943 - TextUtils.getOffsetBefore("", 0)
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                HiddenClasses.methodCache.put(-1464524994, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
