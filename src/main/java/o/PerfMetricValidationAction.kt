/*
 * Zero-argument action that gets the current metric validator, calls its isValidPerfMetric method
 * through reflection on a class from ClassResolver, then tells the host the check ran.
 */
package o

import android.text.TextUtils

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

internal class PerfMetricValidationAction(private val host: SdkHost) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        val validator = MetricValidatorProvider.getValidator()
        // Looks up the validator's isValidPerfMetric method once, caches it and calls it reflectively.
        try {
            // Cached under a fixed key, so the class lookup runs only while that entry is absent.
            var method = ClassResolver.methodCache.get(249334862)
            if (method == null) {
                method = (ClassResolver.resolve((61978 - TextUtils.getTrimmedLength("")).toChar(),
                        38 - TextUtils.getOffsetBefore("", 0),
                        TextUtils.getCapsMode("", 0, 0) + 570) as Class<*>).getMethod("isValidPerfMetric")
                ClassResolver.methodCache.put(249334862, method)
            }
            (method as Method).invoke(validator)
        } catch (e: Throwable) {
            // Method.invoke wraps thrown exceptions, so the real cause is rethrown when present;
            // the host is then not notified.
            throw e.cause ?: e
        }
        SdkHost.onPerfMetricChecked(host)
    }
}
