package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

public object ReflectiveCaller {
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
                // The sign of this value picks the class-name character passed to resolveClass.
                // Changing the call changes which class is loaded.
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
            // Unwraps the exception thrown inside the invoked method so callers see the real
            // failure, not the reflection wrapper.
            throw e.cause ?: e
        }
        // Params must be set before the request is handed to the second invoke, which takes the
        // request as its first argument.
        request.params = params
        request.threadName = threadName
        val listener = object : OnInstrumentedFlowCompleteListener<FeatureFlag>(flow) {
            override fun onFlowComplete(result: InstrumentedResult) {
                val features: FeatureFlag = result.response.features
                // Only the features part of the response reaches the callback.
                callback.onInstrumentedThreadComplete(features)
            }
        }
        try {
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
            // Same unwrapping as above. Failures of the async call surface here, not in the
            // listener.
            throw e.cause ?: e
        }
    }
}
