/*
 * Renders one row of a lazy Compose list. invoke passes its arguments to renderItem, which builds
 * the Compose dirty bits, skips the row when nothing changed and the composer allows it, and
 * otherwise passes items[index] with flag, title and action to the shared certification item
 * composable. When composition tracing is on, a trace section wraps that call, and its name is
 * built at run time by decode. decode maps the alphabet through helper methods loaded by
 * reflection and cached in RuntimeClassLoader.methodCache, and decodeName builds one of those
 * method names. The counters in the companion object are shared by every instance.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.RuntimeClassLoader
import com.torlavia.trading.manager.certification.CertificationData
import java.lang.reflect.Method
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Holds the list and the three values passed unchanged to each row; the arity 4 given to Lambda
 * matches the four parameters of Function4.
 */
class CertificationItemLambda(
    private val items: List<CertificationData>,
    private val flag: Boolean,
    private val title: String,
    private val action: (CertificationData) -> Unit
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Called by the lazy list for each row it composes; both calls below receive the arguments
     * unchanged.
     */
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val k2 = 2 % 2
        val m = stateB + 47
        stateA = m % 128
        if ((m % 2) != 0) {
            renderItem(lazyItemScope, index, composer, changed)
            null!!
        }
        renderItem(lazyItemScope, index, composer, changed)
        val n = stateA + 59
        stateB = n % 128
        val parity = n % 2
    }

    fun renderItem(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val k2 = 2 % 2
        val m = stateB + 105
        stateA = m % 128
        val parity = m % 2
        Process.myPid()
        // Compose "changed" bits: scope in the low bits, index in the next group
        var dirty: Int
        // 14 masks bits 1 to 3, the scope's group; zero there means the caller gave no information
        // about the scope, so the composer is asked: 4 marks it changed and 2 marks it the same.
        if ((changed and 14) == 0) {
            val scopeBits: Int
            if (composer.changed(lazyItemScope)) {
                val k = stateA + 1
                stateB = k % 128
                val p = k % 2
                scopeBits = 4
                if (p == 0) {
                    val r = 4 % 5
                }
            } else {
                scopeBits = 2
            }
            dirty = scopeBits or changed
        } else {
            val k = stateB + 119
            stateA = k % 128
            val p = k % 2
            dirty = changed
        }
        // 112 masks bits 4 to 6, the index's group, one group above the scope; 32 marks the index
        // changed and 16 marks it the same.
        if ((changed and 112) == 0) {
            val indexBits = if (composer.changed(index)) {
                32
            } else {
                val k = stateB + 95
                stateA = k % 128
                val p = k % 2
                16
            }
            dirty = dirty or indexBits
        }
        // 731 keeps bit 0 and the two bits that tell same from different in each three-bit group;
        // 146 is 2 + 16 + 128, the value 2 placed at the start of each of three groups with bit 0
        // clear, and only then is skipping considered.
        if ((dirty and 731) == 146) {
            val k = stateB + 39
            stateA = k % 128
            val p = k % 2
            // Unchanged inputs are not enough on their own: the row is skipped only when the
            // composer is skipping, and skipToGroupEnd keeps the earlier output.
            if (composer.skipping) {
                val k1 = stateA + 29
                stateB = k1 % 128
                val p1 = k1 % 2
                composer.skipToGroupEnd()
                if (p1 == 0) {
                    val r = 22 / 0
                }
                return
            }
        }
        // The section name is built only while a trace is running, so decode runs only in that
        // case.
        if (isTraceInProgress()) {
            val bArr = byteArrayOf()
            // For any scroll bar size below 256 the shift gives 0, so offset is 127.
            val offset = 127 - (ViewConfiguration.getScrollBarSize() shr 8)
            val objArr = arrayOfNulls<Any>(1)
            // The bytes argument is the one read, because useByteInput is checked first and starts
            // true; the result comes back in objArr[0].
            decode(null, bArr, offset, null, objArr)
            traceEventStart(-632812321, dirty, -1, (objArr[0] as String).intern())
        }
        // 8 and 0 are the changed and default flags handed to the callee; items[index] throws if
        // index is outside the list.
        CertificationListKt.`access$CertificationItem`(items[index], flag, title, action, composer, 8, 0)
        if (isTraceInProgress()) {
            val k = stateA + 1
            stateB = k % 128
            val p = k % 2
            // Closes the section opened above; each of the two checks reads isTraceInProgress on
            // its own.
            traceEventEnd()
        }
    }

    private companion object {
        private val nameBytes = byteArrayOf()
        private const val decodeBase = 94
        private var decodeState = 0
        private var decodeSeed = 1
        /**
         * Each update sets one counter to the other plus a positive constant, modulo 128, so from
         * these start values both stay within 0..127.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * decode tries byte input first and char input second, so the char path is reached only
         * when useByteInput is false.
         */
        private var useCharInput = true
        private var useByteInput = true
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed to a reflected helper whose Int result is subtracted from every output character.
         */
        private var alphabetKey = -635250505

        // Builds a string from one of the index arrays through the alphabet, using helpers loaded by reflection
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val k2 = 2 % 2
            // The cursor holds index and length so that the reflected step method can advance the
            // loops below; that method receives the same cursor as both of its arguments.
            val cursor = DecodeCursor()
            // Each alphabet character goes through a reflected Int to Char method into a new
            // array; the alphabet stored in the companion object is left as it is.
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val k = decodeSeed + 9
                    decodeState = k % 128
                    val p = k % 2
                    val c = table[i]
                    val value = try {
                        // Each method is looked up once and stored under a fixed key; later calls
                        // reuse the cached Method.
                        var cached = RuntimeClassLoader.methodCache.get(96501822)
                        if (cached == null) {
                            val first = 99 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val second = Color.blue(0) + 54
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            // The sign of elapsedRealtime is 1 whenever the clock is positive, so
                            // subtracting 1 gives char 0 in that case.
                            val third = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                            cached = (RuntimeClassLoader.loadClass(first, second, third) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache.put(96501822, cached)
                        }
                        (cached as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause passes on the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                table = mapped
            }
            val key = alphabetKey
            val shift = try {
                var cached = RuntimeClassLoader.methodCache.get(1295991082)
                if (cached == null) {
                    val helperClass = RuntimeClassLoader.loadClass(
                        TextUtils.indexOf("", "", 0, 0) + 308,
                        (KeyEvent.getMaxKeyCode() shr 16) + 11,
                        KeyEvent.keyCodeFromString("").toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The arguments 0, -1 and 0 give decodeName a length of 1, so the name is a
                    // single character.
                    decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                    cached = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    RuntimeClassLoader.methodCache.put(1295991082, cached)
                }
                (cached as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The three input paths read their source from the end, so output position i comes
            // from source index length - 1 - i.
            if (useByteInput) {
                val source = bytes!!
                cursor.length = source.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                val k = decodeSeed + 39
                decodeState = k % 128
                val p = k % 2
                while (cursor.index < cursor.length) {
                    // With offset 127, a source byte b selects table[b + 127], so bytes -127 to 0
                    // reach indexes 0 to 127. This loop has no increment of its own; the reflected
                    // call below advances the cursor.
                    result[cursor.index] = table!![source[cursor.length - 1 - cursor.index] + offset] - shift
                    try {
                        var cached = RuntimeClassLoader.methodCache.get(1076070869)
                        if (cached == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            cached = (RuntimeClassLoader.loadClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1503,
                                AndroidCharacter.getMirror('0').code - 29,
                                TextUtils.indexOf("", "", 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            RuntimeClassLoader.methodCache.put(1076070869, cached)
                        }
                        (cached as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                val source = chars!!
                cursor.length = source.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val k = decodeSeed + 113
                    decodeState = k % 128
                    val p = k % 2
                    // Here the offset is subtracted from the character code instead of added.
                    result[cursor.index] = table!![source[cursor.length - 1 - cursor.index].code - offset] - shift
                    try {
                        var cached = RuntimeClassLoader.methodCache.get(1076070869)
                        if (cached == null) {
                            val first = 1504 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            cached = (RuntimeClassLoader.loadClass(
                                first,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 18,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            RuntimeClassLoader.methodCache.put(1076070869, cached)
                        }
                        (cached as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            val source = ints!!
            cursor.length = source.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = table!![source[cursor.length - 1 - cursor.index] - offset] - shift
                // Only this path advances the index itself, with no reflected step.
                cursor.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from the running differences in nameBytes
        private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // length is 1 - 4*s2 and the first value is 121 - 4*s; each further byte subtracts
            // nameBytes[pos] from the previous value, and pos is first read at s1 + 5 because it
            // is incremented before each read.
            val length = 1 - s2 * 4
            var value = 121 - s * 4
            val source: ByteArray? = nameBytes
            var pos = s1 + 4
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                // With no source array, the start value is replaced by pos - value.
                value = -value + pos
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == length) {
                    // Each byte is read as unsigned, 0 to 255, and widened to a char of the same
                    // code.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                value = -source!![pos] + value
            }
        }
    }
}
