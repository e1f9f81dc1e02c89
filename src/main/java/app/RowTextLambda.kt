/*
 * Renders one piece of text inside a Compose row. RowTextLambda is the composable body, and
 * ProcessDetailsText skips the work when Compose allows it. Otherwise it brackets the work with
 * trace events while tracing is active and shows a string from decodeString in the Body1 style
 * with the text_color resource. decodeString builds strings from the char table through a
 * reflective per-character transform, an optional mask pass, rotation, reversal and shift, and
 * decodeName builds the reflective method names it needs from the byte table. Reflective methods
 * are cached in ReflectionCache under fixed integer keys, and the counters stateA to stateD are
 * kept below 128 by the modulo on every update.
 */
package app

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.TypoText as AppText
import common.IndexHolder

internal object RowTextLambda : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    /**
     * decodeString reads this table on every call, and initCharTable sets it during init.
     */
    private var charTable: CharArray? = null
    private val stringTable: ByteArray = byteArrayOf()
    private val keySeed: Int = 194

    // Rolling counters updated alongside the real work
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var stateC: Int = 0
    private var stateD: Int = 1

    /**
     * initCharTable runs here, before any call to invoke, so the table is assigned before
     * decodeString first reads it.
     */
    init {
        initCharTable()
        val counter = stateC + 55
        stateD = counter % 128
        if (counter % 2 == 0) {
            val unused = 66 / 0
        }
    }

    /**
     * Compose calls this entry point, which passes the scope, composer and changed flags through
     * to ProcessDetailsText unchanged.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val before = stateD + 31
        stateC = before % 128
        ProcessDetailsText(scope, composer, changed)
        val after = stateD + 9
        stateC = after % 128
    }

    fun ProcessDetailsText(scope: RowScope, composer: Composer, changed: Int) {
        // The group is skipped only when, within mask 0x51, just bit 4 is set and the composer
        // reports skipping. For example, changed 16 gives 16 and may skip, while changed 17 gives
        // 17 and always recomposes.
        if ((changed and 0x51) == 16) {
            val counter = stateD + 39
            stateC = counter % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val counter = stateD + 125
            stateC = counter % 128
            val traceName: Any?
            if (counter % 2 != 0) {
                val out: Array<Any?> = arrayOfNulls<Any?>(1)
                decodeString(false, intArrayOf(), null, out)
                traceName = out[0]
            } else {
                val out: Array<Any?> = arrayOfNulls<Any?>(1)
                decodeString(true, intArrayOf(), null, out)
                traceName = out[0]
            }
            // The key matches the one given to composableLambdaInstance in RowTextComposables, so
            // the trace section lines up with that lambda's group.
            traceEventStart(-1060783315, changed, -1, (traceName as String).intern())
            val next = stateD + 97
            stateC = next % 128
        }
        val typo = AppTypo.Body1
        // The colour is read through the composer, so it follows the current configuration's
        // resources.
        val color = colorResource(R.color.text_color, composer, 0)
        val out: Array<Any?> = arrayOfNulls<Any?>(1)
        decodeString(false, intArrayOf(), byteArrayOf(), out)
        AppText.text(
            (out[0] as String).intern(), typo, 0L, 0L, null, color, null,
            null, null, 0L, null, null, 0, false, 0, 0, null, composer, 54, 0, 131036,
        )
        // The end event is emitted under the same tracing check as the start, so every opened
        // section is closed.
        if (isTraceInProgress()) {
            traceEventEnd()
            val counter = stateD + 63
            stateC = counter % 128
        }
    }

    // Rebuilds an obfuscated string from the char table: optional masking through
    // reflectively loaded helpers, rotation, reversal and a character shift.
    private fun decodeString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
        // The holder carries the shared loop index for the mask, reverse and shift passes.
        val holder = IndexHolder()
        // The params layout is offset, length, shift and rotation, in that order. Offset and
        // length select the slice of the table that becomes the result.
        val offset: Int = params[0]
        val length: Int = params[1]
        val shift: Int = params[2]
        val rotation: Int = params[3]
        var table: CharArray? = charTable
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            var i = 0
            // Every table character is first passed through a one-argument static method, giving a
            // transformed copy of the whole table.
            while (i < size) {
                val counter = stateA + 17
                stateB = counter % 128
                val c: Char = table[i]
                val value: Char
                try {
                    val args: Array<Any?> = arrayOf(c.code)
                    // The method is looked up and cached once under this key, so later calls skip
                    // reflection lookup.
                    var method: Any? = ReflectionCache.methodCache.get(239555709)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (Process.myPid() shr 22) + 1443,
                            KeyEvent.getModifierMetaStateMask().toByte() + 5,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 46078).toChar(),
                        ) as Class<*>
                        val seed: Byte = -1
                        val lengthKey: Byte = (seed + 1).toByte()
                        val name: Array<Any?> = arrayOfNulls<Any?>(1)
                        decodeName(seed, lengthKey.toShort(), lengthKey, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(239555709, method)
                    }
                    // The null receiver means the resolved method must be static.
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to surface the real
                    // exception to callers.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[i] = value
                i++
                val next = stateB + 125
                stateA = next % 128
            }
            table = decoded
        }
        var chars = CharArray(length)
        // This copies length characters starting at offset. For example, offset 2 and length 3
        // take table positions 2, 3 and 4.
        System.arraycopy(table, offset, chars, 0, length)
        if (mask != null) {
            val masked = CharArray(length)
            holder.index = 0
            var previous = '\u0000'
            while (true) {
                if (holder.index >= length) {
                    chars = masked
                    break
                }
                // A mask byte of 1 selects one two-argument transform, and any other byte selects
                // the other. Both transforms receive the current character and the previous output
                // character.
                if (mask[holder.index].toInt() == 1) {
                    val position = holder.index
                    val current = chars[holder.index]
                    val value: Char
                    try {
                        val args: Array<Any?> = arrayOfNulls<Any?>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methodCache.get(-1437533432)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                997 - TextUtils.lastIndexOf("", '0', 0),
                                51 - Color.argb(0, 0, 0, 0),
                                (Color.green(0) + 64611).toChar(),
                            ) as Class<*>
                            val seed: Byte = -1
                            val lengthKey: Byte = (seed + 1).toByte()
                            val name: Array<Any?> = arrayOfNulls<Any?>(1)
                            decodeName(seed, lengthKey.toShort(), (lengthKey + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1437533432, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    masked[position] = value
                } else {
                    val position = holder.index
                    val current = chars[holder.index]
                    val value: Char
                    try {
                        val args: Array<Any?> = arrayOfNulls<Any?>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methodCache.get(1470903126)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1504 - View.MeasureSpec.getMode(0),
                                KeyEvent.keyCodeFromString("") + 19,
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1470903126, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    masked[position] = value
                }
                // Each output character feeds the next transform, so every position depends on all
                // earlier ones.
                previous = masked[holder.index]
                try {
                    // The loop has no increment of its own and relies on this call, given the
                    // holder twice, to move holder.index toward length.
                    val args: Array<Any?> = arrayOf(holder, holder)
                    var method: Any? = ReflectionCache.methodCache.get(1614150256)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            99 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            54 - View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1614150256, method)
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
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // This rotates left by rotation places. For example, "abcde" with rotation 2 gives
            // split 3: "ab" moves to positions 3 and 4, and "cde" moves to 0 to 2, yielding
            // "cdeab".
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
            val counter = stateB + 1
            stateA = counter % 128
        }
        // Each reversed[i] takes chars[length - 1 - i], so "abc" becomes "cba". Counter parity
        // decides whether writing starts at index 0 or 1.
        if (reverse) {
            val counter = stateA + 109
            stateB = counter % 128
            val reversed: CharArray
            if (counter % 2 == 0) {
                reversed = CharArray(length)
                holder.index = 1
            } else {
                reversed = CharArray(length)
                holder.index = 0
            }
            while (holder.index < length) {
                val next = stateA + 23
                stateB = next % 128
                reversed[holder.index] = chars[length - holder.index - 1]
                holder.index++
            }
            chars = reversed
        }
        // The value of params[2] is subtracted from each character code. For example, 'e' (101)
        // with shift 4 becomes 'a' (97).
        if (shift > 0) {
            var i = 0
            while (true) {
                holder.index = i
                if (holder.index >= length) {
                    break
                }
                chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                i = holder.index + 1
            }
        }
        out[0] = String(chars)
    }

    /**
     * The table is assigned an array here rather than built lazily, so decodeString sees a
     * non-null reference after init.
     */
    internal fun initCharTable() {
        charTable = charArrayOf()
    }

    // Builds a reflective member name from the byte table.
    private fun decodeName(seed: Byte, lengthKey: Short, offsetKey: Byte, out: Array<Any?>) {
        // The first byte is offsetKey * 3 + 117, and each later byte adds the next source byte,
        // reading from index seed + 5 onward.
        var value = offsetKey * 3 + 117
        var index = seed + 4
        // The output length is 1 - 2 * lengthKey. With lengthKey 0, as in both callers, it is 1,
        // so the loop returns after writing one byte and never reads the source.
        val size = 1 - lengthKey * 2
        val source: ByteArray? = stringTable
        val bytes = ByteArray(size)
        var count: Int
        if (source == null) {
            count = 0
            value = index + size
        } else {
            count = 0
        }
        while (true) {
            bytes[count] = value.toByte()
            if (++count == size) {
                // ISO-8859-1 maps each byte to exactly one character, so the string length equals
                // size.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value += source!![index]
        }
    }
}
