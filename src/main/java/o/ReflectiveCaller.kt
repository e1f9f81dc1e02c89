/*
 * Sends requests through methods found by reflection. Each of the three entry points fills a
 * request object, reads extra fields by calling reflectively resolved methods, and then invokes a
 * resolved send method with a listener that forwards the response. Each Method is resolved once by
 * a class lookup plus getMethod and stored in a cache map under a numeric key, so later calls skip
 * the lookup. Every reflective step catches Throwable and rethrows its cause when present. Results
 * reach the caller only through the supplied callbacks.
 */
package o

import common.ApiErrorHandler

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView

import java.lang.reflect.Method
import android.view.ViewConfiguration
import kotlin.jvm.JvmStatic
import android.view.View
import kotlin.text.Charsets
import com.torlavia.stockplus.R
import com.seltavel.cloud.request.RequestType
import com.torlavia.android.stock.model.TradingHours
import common.ResponseCallback
import common.ResponseListener
import realtime.ResponseHandler

object ReflectiveCaller {

    /**
     * Copies the screen, tab, hash key, source and trading hours into a new ApiRequest and sends
     * it through a method on sdk. When sourcePayload is null, payloadTradingHours and roleValue
     * are left as ApiRequest.create set them.
     */
    @JvmStatic
    fun invokeSafely(
        sdk: Any,
        screenName: String?,
        currentTabName: String?,
        hashKey: String,
        sourceName: String,
        tradingHours: TradingHours?,
        sourcePayload: Payload.Source?,
        parser: ResultCallback<ResultData>,
        callback: ApiCallback<Any>
    ) {
        val request = ApiRequest.create()
        if (sourcePayload != null) {
            // Methods are resolved reflectively once and cached by key
            request.payloadTradingHours = try {
                // On a cache miss the class is resolved, its no-argument setIosMarketParams method
                // is taken and stored, so only the first call pays for the lookup.
                var method = ClassResolver.methodCache[-1227102826]
                if (method == null) {
                    method = (ClassResolver.resolve(
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        38 - TextUtils.indexOf("", ""),
                        150 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ClassResolver.methodCache[-1227102826] = method
                }
                (method as Method).invoke(sourcePayload) as TradingHours?
            } catch (e: Throwable) {
                // invoke wraps an exception thrown by the target in InvocationTargetException, and
                // rethrowing its cause surfaces the original. A lookup or cast failure with no
                // cause is rethrown as is.
                throw e.cause ?: e
            }
            val role = try {
                var method = ClassResolver.methodCache[1248838529]
                if (method == null) {
                    method = (ClassResolver.resolve(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 38,
                        149 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ClassResolver.methodCache[1248838529] = method
                }
                (method as Method).invoke(sourcePayload, screenName) as RoleInfo?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null RoleInfo from the call leaves roleValue null.
            request.roleValue = role?.value
        }
        request.screenName = screenName
        request.currentTabName = currentTabName
        request.hashKey = hashKey
        request.sourceName = sourceName
        request.tradingHours = tradingHours
        // An error in the response body goes to ApiErrorHandler with the source key and this
        // handler, and parser is then not called; otherwise the body's result goes to parser.
        val handler = object : ResponseHandler<ResultData>(callback) {
            override fun onResponse(response: ApiResponse) {
                if (response.body.error != null) {
                    val error = response.body.error
                    val key = response.source.key
                    ApiErrorHandler.handle(key, error!!, this)
                    return
                }
                parser.onResult(response.body.result)
            }
        }
        try {
            var method = ClassResolver.methodCache[1888900468]
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                method = (ClassResolver.resolve(
                    (51651 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                    Color.alpha(0) + 17,
                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    RequestSpec::class.java,
                    ResponseListener::class.java
                )
                ClassResolver.methodCache[1888900468] = method
            }
            (method as Method).invoke(sdk, request, handler)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Reads RequestParams from featureFlag through a cached reflective call and sets it and
     * threadName on a new InstrumentationRequest. It then sends that request through a method on
     * activity, whose listener passes result.response.features to callback.
     */
    @JvmStatic
    public fun invokeAsync(
        activity: Any,
        threadName: String,
        featureFlag: InstrumentationTypes.InstrumentationDelegator,
        callback: OnInstrumentedThreadCompleteListener<FeatureFlag>,
        flow: InstrumentedFlow<Any>,
    ) {
        val request = InstrumentationRequest.create()
        val params = try {
            // Methods are resolved reflectively once and kept in a shared cache.
            var method = ReflectionRegistry.methodCache.get(-1227102826)
            if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectionRegistry.resolveClass(
                    ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                    38 - Color.red(0),
                    Color.blue(0) + 150,
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionRegistry.methodCache.put(-1227102826, method)
            }
            (method as Method).invoke(featureFlag) as RequestParams
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.params = params
        request.threadName = threadName
        // No error check is done here: the flow result's features go straight to callback.
        val listener = object : OnInstrumentedFlowCompleteListener<FeatureFlag>(flow) {
            override fun onFlowComplete(result: InstrumentedResult) {
                val features: FeatureFlag = result.response.features
                callback.onInstrumentedThreadComplete(features)
            }
        }
        try {
            // The array is spread into invoke, so the arguments match the resolved BaseRequest and
            // ResponseCallback parameters in that order.
            val args = arrayOf<Any?>(request, listener)
            var method = ReflectionRegistry.methodCache.get(1888900468)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectionRegistry.resolveClass(
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 51650).toChar(),
                    TextUtils.getTrimmedLength("") + 17,
                    TextUtils.indexOf("", '0', 0, 0) + 1,
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    BaseRequest::class.java,
                    ResponseCallback::class.java,
                )
                ReflectionRegistry.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(activity, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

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
        // The client supplies both the session and, through key, the record whose id is sent.
        val client = ClientProvider.getClient()
        val request = SubmitRequest.newInstance()
        request.session = try {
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
            throw e.cause ?: e
        }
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
        // A null record from the lookup throws NullPointerException here, before anything is sent.
        request.recordId = record!!.id
        // A null payload also throws. The bytes are decoded as UTF-8, with malformed sequences
        // replaced by U+FFFD.
        request.payload = String(payload!!, Charsets.UTF_8)
        request.type = type
        request.text = text
        request.subText = subText
        request.value = value
        request.extraText = extraText
        request.extraValue = extraValue
        request.flag = flag

        // Unlike the handler in invokeSafely, this listener does no error check and hands the
        // body's result straight to callback.
        val listener = object : CallbackResponseListener<ResponseResult>(callback) {
            override fun onResponse(response: ResponseEnvelope) {
                callback.onResult(response.body.result)
            }
        }
        val apiRequest = request!! as ApiRequest<ApiResponse>
        val responseListener = listener as ResponseListener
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
