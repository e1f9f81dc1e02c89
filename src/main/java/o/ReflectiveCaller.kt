package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * Resolves its methods by reflection and keeps them in ClassResolver.methodCache, so each lookup
 * happens once per key.
 */
object ReflectiveCaller {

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
        // The payload trading hours and role are only set when a source payload is given;
        // otherwise they stay as create() left them.
        val request = ApiRequest.create()
        if (sourcePayload != null) {
            // Methods are resolved reflectively once and cached by key
            request.payloadTradingHours = try {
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
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // lets callers see the real exception.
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
            // A null role leaves roleValue null rather than failing.
            request.roleValue = role?.value
        }
        request.screenName = screenName
        request.currentTabName = currentTabName
        request.hashKey = hashKey
        request.sourceName = sourceName
        request.tradingHours = tradingHours
        val handler = object : ResponseHandler<ResultData>(callback) {
            override fun onResponse(response: ApiResponse) {
                // Error responses go to ApiErrorHandler and never reach the parser.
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
}
