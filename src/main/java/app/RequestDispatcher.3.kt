package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object RequestDispatcher {
    @JvmStatic
    fun dispatch(
        target: Any,
        provider: RequestSource.Provider?,
        key: String,
        firstText: String,
        secondText: String,
        thirdText: String,
        resultListener: DataListener<ResponseData>,
        scope: CallbackScope<Any>
    ) {
        // Methods are resolved reflectively once and cached by key; invocation failures rethrow their cause.
        val info: ProviderInfo? = try {
            // With no provider there is nothing to query, and info is passed on as null.
            if (provider != null) {
                var method = ClassLookup.cache.get(-1227102826)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ClassLookup.resolve(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 38,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 150
                    ) as Class<*>).getMethod("setIosMarketParams")
                    // Cached under a fixed key so the class and method are resolved only on the
                    // first call; later calls skip the lookup.
                    ClassLookup.cache.put(-1227102826, method)
                }
                (method as Method).invoke(provider) as ProviderInfo?
            } else {
                null
            }
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper so callers see the provider's own exception instead
            // of an InvocationTargetException.
            throw e.cause ?: e
        }
        val roleInfo: ProviderInfo? = try {
            if (provider != null) {
                var method = ClassLookup.cache.get(1248838529)
                if (method == null) {
                    method = (ClassLookup.resolve(
                        (Process.myPid() shr 22).toChar(),
                        38 - View.MeasureSpec.getMode(0),
                        Color.red(0) + 150
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ClassLookup.cache.put(1248838529, method)
                }
                // A null role leaves roleInfo null, so the operation can be built without role
                // details.
                val role = (method as Method).invoke(provider, key) as RoleEntry?
                role?.info
            } else {
                null
            }
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val operation = RequestOperation(info, key, roleInfo, firstText, secondText, thirdText)
        val callback = object : ResponseCallback<ResponseData>(scope) {
            override fun onResponse(response: OperationResponse) {
                // Any error in the body wins: it goes to the reporter and the listener is never
                // called, even if data is also present.
                if (response.body.error != null) {
                    val error = response.body.error
                    val name = response.request.name
                    // The error was just checked for non-null; reading it again through the getter
                    // is why the assertion is needed.
                    ErrorReporter.report(name, error!!, this)
                    return
                }
                val data = response.body.data
                resultListener.onData(data)
            }
        }
        try {
            var method = ClassLookup.cache.get(1888900468)
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ClassLookup.resolve(
                    (TextUtils.lastIndexOf("", '0', 0) + 51652).toChar(),
                    KeyEvent.normalizeMetaState(0) + 17,
                    1 - uptimeMillis.compareTo(0L)
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    Operation::class.java,
                    OperationCallback::class.java
                )
                ClassLookup.cache.put(1888900468, method)
            }
            (method as Method).invoke(target, operation, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
