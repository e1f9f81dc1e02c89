/*
 * Helpers for Android UI work: putting the content fragment into an empty container, debouncing
 * view clicks, and guarded NavController navigation. Log output from a failed navigation uses a
 * separator string built at runtime by decodeString. decodeString gets its per-character transform
 * from methods that are loaded reflectively and cached in DynamicClassLoader.methodCache.
 * decodeBytes supplies the names of those methods.
 */
package o

import o.Logger as AppLogger

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptionsBuilder
import java.lang.reflect.Method

fun replaceFragment(fragmentActivity: FragmentActivity, containerId: Int) =
    replaceFragmentIfAbsent(fragmentActivity, containerId)

private fun replaceFragmentIfAbsent(fragmentActivity: FragmentActivity, containerId: Int) {
    val container = fragmentActivity.supportFragmentManager

    // A fragment already in the container is left alone. allowStateLoss lets the commit go through
    // even after the activity has saved its state.
    container.findFragmentById(containerId) ?: container.commit(
        allowStateLoss = true,
    ) {
        // The class name is the tag, so the fragment can later be found by tag.
        replace(containerId, ContentFragment(), ContentFragment::class.java.name)
    }
}

fun View.setDebouncedClickListener(listener: (View) -> Unit) =
    setClickListenerWithDelay(300L, listener)

private fun View.setClickListenerWithDelay(delay: Long, listener: (View) -> Unit) =
    setOnClickListener(
        object : View.OnClickListener {
            // This starts at 0, so the first click passes as long as elapsedRealtime already
            // exceeds 300 ms.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                // The 300 ms window is fixed here. Example: a click handled at 1000 ms means a
                // click at 1200 ms is dropped (200 < 300) and one at 1350 ms runs.
                if (SystemClock.elapsedRealtime() - lastClickTime < 300L) return

                listener(v)
                // The time is stamped after the listener returns, so the window counts from the
                // end of the last handled click.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        },
    )

internal fun NavController.safeNavigate(directions: NavDirections) {
    try {
        // The action is looked up first on the current destination, then on the graph. If neither
        // knows the actionId, nothing happens.
        val action =
            currentDestination?.getAction(directions.actionId)
                ?: graph.getAction(directions.actionId)
                ?: return

        // Skips navigating when the action leads to the destination already shown, which prevents
        // a duplicate entry from a repeated tap.
        if (currentDestination?.id == action.destinationId) return

        navigate(directions)
    } catch (e: Exception) {
        val simpleName = javaClass.simpleName
        val message = e.message
        // The separator between class name and message is built at runtime rather than written as
        // a literal.
        val decodedText = decodeString(44351 + Drawable.resolveOpacity(0, 0), charArrayOf('\uae83')).intern()
        AppLogger.logger.log("$simpleName$decodedText$message")
    }
}

fun NavController.navigateIfDifferentRoute(
    route: String,
    navOptionsBuilder: NavOptionsBuilder.() -> Unit,
) {
    // `!==` compares references, so navigation is skipped only when the current route is the same
    // String instance.
    if (currentDestination?.route !== route) navigate(route, navOptionsBuilder)
}

private val encodedBytes = byteArrayOf()

private var xorKey = -3791062411051353677L

// Each character is transformed by a reflectively resolved method; a second one advances the state.
private fun decodeString(
    seed: Int,
    encoded: CharArray,
): String {
    // DecodeState carries the seed and the loop index into the reflective calls.
    val state = DecodeState()
    state.seed = seed

    val magic = LongArray(encoded.size)
    state.index = 0
    // Nothing in this loop body changes state.index, so the loop ends only through the
    // reflectively invoked advance call.
    while (state.index < encoded.size) {
        val position = state.index
        val character = encoded[state.index]
        val value =
            try {
                // The method is looked up once and cached under a fixed key, so later characters
                // skip class loading.
                var method: Any? = DynamicClassLoader.methodCache.get(570271308)
                if (method == null) {
                    val loaded =
                        DynamicClassLoader.loadClass(
                            998 - TextUtils.getCapsMode("", 0, 0),
                            51 - TextUtils.indexOf("", ""),
                            (64610 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        ) as Class<*>
                    method =
                        loaded.getMethod(
                            decodeBytes(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                    DynamicClassLoader.methodCache.put(570271308, method)
                }
                (method as Method).invoke(null, character.code, state, state) as Long
            } catch (e: Throwable) {
                // The cause is rethrown, so callers see the target's own exception instead of the
                // reflection wrapper.
                throw e.cause ?: e
            }
        // Each result is masked with xorKey XOR a fixed constant before storage.
        magic[position] = value xor (xorKey xor 0x77e78d67f0f91710L)
        try {
            // Both loops share this cache key, so the second pass reuses the method resolved here.
            var method: Any? = DynamicClassLoader.methodCache.get(801759352)
            if (method == null) {
                val loaded =
                    DynamicClassLoader.loadClass(
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1292,
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 4,
                        (TextUtils.indexOf("", '0', 0, 0) + 22758).toChar(),
                    ) as Class<*>
                method = loaded.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                DynamicClassLoader.methodCache.put(801759352, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    val chars = CharArray(encoded.size)
    state.index = 0
    while (state.index < encoded.size) {
        // Only the low 16 bits of each stored long become the output character.
        chars[state.index] = magic[state.index].toInt().toChar()
        try {
            var method: Any? = DynamicClassLoader.methodCache.get(801759352)
            if (method == null) {
                val loaded =
                    DynamicClassLoader.loadClass(
                        1293 - Color.blue(0),
                        4 - (ViewConfiguration.getTouchSlop() shr 8),
                        (TextUtils.getOffsetBefore("", 0) + 22757).toChar(),
                    ) as Class<*>
                method = loaded.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                DynamicClassLoader.methodCache.put(801759352, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(chars)
}

// Builds a method name from encodedBytes; every byte becomes one char with a zero high byte.
private fun decodeBytes(
    indexSeed: Byte,
    lengthSeed: Byte,
    valueSeed: Byte,
): String {
    val source = encodedBytes
    // This is the first output byte. Each later byte is the previous one minus the next source
    // byte.
    var value = 109 - valueSeed * 4
    val doubledLength = lengthSeed * 2
    var sourceIndex = 4 - indexSeed * 3
    // The output has 1 - 2·lengthSeed bytes. With lengthSeed 0 it is one byte, and the loop test
    // fails at once, so the source is never read.
    val result = ByteArray(1 - doubledLength)
    val lastIndex = 0 - doubledLength
    var position = 0
    result[position] = value.toByte()
    while (position++ != lastIndex) {
        value -= source[sourceIndex].toInt()
        sourceIndex++
        result[position] = value.toByte()
    }
    // Masking with 0xff maps negative bytes to chars 128–255.
    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
}
