/*
 * Supplies the composable body for a ComposeView hosted by a HostFragment. When the Compose
 * runtime invokes it, it either skips or ties the view's composition to the fragment's view
 * lifecycle and renders ScreenContent inside ContentWrapper.Wrap. While tracing is on, a private
 * companion builds the trace label at runtime from ENCRYPTED_CHARS. Each per-character step goes
 * through a static method looked up by reflection through ReflectionLoader and cached in its
 * methodCache under a fixed integer key. The member names for those lookups come from decryptName,
 * so each method is resolved on first use and reused afterwards.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Acts as a two-argument composable lambda taking a Composer and change flags; it captures the
 * view it configures and the fragment whose view lifecycle and state it passes on.
 */
internal class ComposeViewContent(
    private val composeView: ComposeView,
    private val init: HostFragment,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // All work is skipped only when the change bits masked with 0xb equal 2 and the composer
        // reports that it may skip; otherwise the whole body below runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is built only while a trace is being recorded; length and offset come from
            // platform calls and decide how many characters of ENCRYPTED_CHARS are read and from
            // where.
            if (isTraceInProgress()) {
                val maxVolume = AudioTrack.getMaxVolume()
                val length = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 119
                val offset = Color.alpha(0)
                val key = (Process.getGidForName("") + 38655).toChar()
                val decoded = arrayOfNulls<Any>(1)
                decryptString(length, offset, key, decoded)
                // The built string is interned before it is used as the trace event name.
                traceEventStart(-283615462, changed, -1, (decoded[0] as String).intern())
            }
            // The strategy is reassigned on every non-skipped composition, so the composition is
            // disposed when the fragment's view lifecycle owner is destroyed.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(init.viewLifecycleOwner)
            )
            // ScreenContent receives the same fragment, so the wrapped screen body works from the
            // same host as this lambda; the inner lambda is registered with the composer under a
            // fixed group key.
            ContentWrapper.Wrap(
                false,
                composableLambda(composer, -1913976476, true, ScreenContent(init)),
                composer,
                48,
                1
            )
            // Closes the trace section opened above, again only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        /**
         * Supplies the step bytes read by decryptName; its size also feeds the name-length
         * argument of the first lookup below.
         */
        private val NAME_BYTES = byteArrayOf()
        /**
         * Read at offset plus the current index; each entry is the first input to the
         * per-character chain.
         */
        private val ENCRYPTED_CHARS = charArrayOf()
        /**
         * Passed unchanged as the third argument of the second reflective step for every
         * character.
         */
        private const val CHAR_KEY = -3914425667726615634L

        // Decodes a protected string; every character step runs through reflectively loaded methods.
        private fun decryptString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Nothing in either loop changes holder.index except the reflective call that receives
            // the holder, so both loops rely on that call to advance it.
            val holder = CharIndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                // The index is captured before the advancing call, so the result lands in the
                // position currently being processed.
                val slot = holder.index
                val encrypted = ENCRYPTED_CHARS[offset + holder.index]
                val mixed: Long
                try {
                    // The first step passes the character code to a static method taking one int
                    // and casts its return to Long.
                    val args = arrayOf<Any?>(encrypted.code)
                    // On a cache miss, the class is loaded from computed arguments, the member
                    // name is built, getMethod resolves it, and the method is stored, so loading
                    // and name building happen once per key.
                    var method = ReflectionLoader.methodCache.get(2033456071)
                    if (method == null) {
                        val loaded = ReflectionLoader.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 454,
                            33 - View.resolveSize(0, 0),
                            (Color.rgb(0, 0, 0) + 16777216).toChar()
                        ) as Class<*>
                        val nameLength = NAME_BYTES.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decryptName(0, nameLength.toInt(), (nameLength - 4).toByte(), name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(2033456071, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap exceptions thrown by the target, so the underlying
                    // cause is rethrown when present; otherwise the throwable itself is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = holder.index.toLong()
                val cipherKey = CHAR_KEY
                val result: Long
                try {
                    // The arguments are, in order, the first step's result, the index as a long,
                    // CHAR_KEY and the key character's code, matching the long, long, long, int
                    // signature requested below.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = cipherKey
                    args[1] = index
                    args[0] = mixed
                    var method = ReflectionLoader.methodCache.get(498817154)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val loaded = ReflectionLoader.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1342,
                            4 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptName(0, 0, 0, name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(498817154, method)
                    }
                    result = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[slot] = result
                try {
                    // The holder is passed as both arguments; its effect on holder.index is what
                    // moves the loop forward.
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionLoader.methodCache.get(-2093452903)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaded = ReflectionLoader.loadClass(
                            1053 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (63876 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptName(0, 1, 0, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass truncates each stored long to Int and then to Char, and uses the
            // same cache key for the advancing method, so it is already cached if the first loop
            // ran at least once.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionLoader.methodCache.get(-2093452903)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val loaded = ReflectionLoader.loadClass(
                            1053 - View.resolveSize(0, 0),
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 26,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 63876).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptName(0, 1, 0, name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The string is handed back through out[0], and callers cast it to String.
            out[0] = String(chars)
        }

        // Builds a member name from the byte table; each byte maps to one character.
        private fun decryptName(units: Int, seed: Int, start: Byte, out: Array<Any?>) {
            // position starts at 4 minus twice start, and value starts at 116 minus seed; for
            // example, start 0 and seed 1 give position 4 and value 115.
            var position = 4 - start * 2
            // The output holds units times four plus one bytes; every call here passes units 0, so
            // only the initial value is written and the loop returns on its first pass.
            val last = units * 4
            val source = NAME_BYTES
            var value = 116 - seed
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                i++
                val step = source[position]
                position++
                value = -step + value
            }
        }
    }
}
