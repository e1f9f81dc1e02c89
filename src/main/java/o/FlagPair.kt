/*
 * Holds two boolean flags as a value object with field-wise equality, hashing and a text form, and
 * adds a static helper that finds a two-argument method named z by reflection, keeps it in the
 * shared ReflectionCache under an integer key and invokes it with no receiver.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal data class FlagPair(
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean
) {

    companion object {
        // Resolves the target method once, caches it under a fixed key and calls it statically.
        @JvmStatic
        fun invokeReflective(p0: Any?, p1: Any?) {
            try {
                val args = arrayOf(p0, p1)
                // On a cache hit, class resolution is skipped, so ViewConfiguration is read only
                // when the cache is empty.
                var method = ReflectionCache.methodCache.get(1614150256)
                if (method == null) {
                    // The timeout's sign is folded to -1, 0 or 1, and that value is subtracted
                    // from 100 to form the first resolveClass argument.
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.resolveClass(
                        100 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        Color.green(0) + 54,
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                    ) as Class<*>).getMethod("z", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1614150256, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps errors from the invoked method in an InvocationTargetException,
                // so the cause is rethrown to surface the original error; a failure with no cause,
                // such as a lookup error, is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }

    override fun toString(): String {
        val firstFlag2 = this.firstFlag
        val secondFlag2 = this.secondFlag
        return "isChecked(isCompatVectorFromResourcesEnabled=" + firstFlag2 + ", isValidPerfMetric=" + secondFlag2 + ")"
    }

    override fun hashCode(): Int {
        return (this.firstFlag.hashCode() * 31) + this.secondFlag.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FlagPair) {
            return false
        }
        val flagPair = other as FlagPair
        return if (this.firstFlag != flagPair.firstFlag) {
            false
        } else {
            this.secondFlag == flagPair.secondFlag
        }
    }
}
