/*
 * Function object that finds a method named ProtoBufTypeBuilder through reflection and calls it on
 * the target it receives. It passes the context of the held setShouldExpand instance as the only
 * argument. The Method is looked up once and kept in a shared cache that other classes also use.
 * After that, each call only reads the cache and invokes.
 */
package o

import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.view.KeyEvent
import java.lang.reflect.Method

internal class SetShouldExpandLambda3(
    private val expand: setShouldExpand
) : (Any) -> Unit {

    override fun invoke(target: Any) {
        ProtoBufTypeBuilder(target)
    }

    fun ProtoBufTypeBuilder(target: Any) {
        // requireContext is read before the try block, so anything it throws reaches the caller as
        // it is.
        val context = expand.requireContext()
        try {
            val args = arrayOf<Any?>(context)
            // The cache key is a fixed integer. Class resolution and getMethod run only when this
            // key has no entry.
            var method = ActionMethodCache.getPredefinedCategories.get(1626482981)
            if (method == null) {
                // The three resolution arguments come from platform calls. The sign tests turn
                // elapsedRealtime and minVolume into -1, 0 or 1 before the offsets are applied.
                val classKey = (24373 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val minVolume = AudioTrack.getMinVolume()
                method = (ActionMethodCache.isCompatVectorFromResourcesEnabled(
                    classKey,
                    34 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1759
                ) as Class<*>).getMethod("ProtoBufTypeBuilder", Context::class.java)
                ActionMethodCache.getPredefinedCategories.put(1626482981, method)
            }
            (method as Method).invoke(target, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps what the target throws in InvocationTargetException. Rethrowing
            // the cause gives the caller the original exception.
            throw e.cause ?: e
        }
    }
}
