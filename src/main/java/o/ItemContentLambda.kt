/*
 * Draws one row of a lazy list in Compose. invoke forwards to item, which reads the element at the
 * given index as a ListEntry. It then draws that element through JobKey.entryRow, passing the list
 * state's options and an ItemContentInnerLambda built from the entry and the context. Before
 * drawing, item folds the scope and index into Compose's dirty bits so the group can be skipped
 * when neither changed. While tracing, the section name comes from decodeChars, which resolves
 * helper methods reflectively and caches them in ReflectionCache.methods. Companion counters are
 * stepped on every call, and the parity of each step picks which branch runs.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Serves as the item-content function of a lazy list; list holds the rows, and a null control
 * gives every row null options.
 */
class ItemContentLambda(
    private val list: List<*>,
    private val control: EntryListState?,
    private val context: Context
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    companion object {

        /**
         * Passed through a reflectively resolved helper in decodeChars; the result is the offset
         * subtracted from every decoded character.
         */
        private var keySeed = -635250185
        /**
         * Substitution table indexed by adjusted input values; decodeChars maps it through a
         * helper into a local copy on each call and leaves this field unchanged.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Source of the deltas that decodeString adds to its running byte.
         */
        private val emptyBytes: ByteArray = byteArrayOf()

        private val seedValue: Int = 19

        /**
         * Rolling mod-128 counters that decodeChars updates; their parity selects branches during
         * decoding.
         */
        private var counterA = 0
        private var counterB = 1

        /**
         * Rolling mod-128 counters stepped by invoke and item; the parity of each step picks which
         * branch runs.
         */
        private var indexA = 0
        private var indexB = 1

        /**
         * Choose which input decodeChars reads: data when flagB is set, otherwise bytes when flagA
         * is set, otherwise backup.
         */
        private var flagA = true
        private var flagB = true

        // Builds a string from consecutive deltas taken from emptyBytes.
        private fun decodeString(
            v0: Byte,
            v1: Int,
            v2: Byte,
            out: Array<Any?>
        ) {
            // The result has v0 * 2 + 1 bytes. The first byte is v2 * 4 + 121, and each later byte
            // adds the next key byte, read from index v1 + 5 on, to the running total. With v0 = 0
            // only the starting byte is written and the loop returns before reading the key.
            val key = emptyBytes
            var subKey = v2 * 4 + 121
            val length = v0 * 2
            var index = v1 + 4
            val result = ByteArray(length + 1)
            var pos = 0
            if (key == null) {
                subKey = index + length
            }
            while (true) {
                result[pos] = subKey.toByte()
                index++
                if (pos == length) {
                    // ISO-8859-1 maps each byte to the char with the same code, so every byte
                    // value survives as exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                subKey = key[index] + subKey
            }
        }

        // Decodes an obfuscated string through the substitution table in keyChars;
        // helper methods are resolved reflectively and cached by id.
        private fun decodeChars(
            bytes: CharArray?,
            data: ByteArray?,
            seed: Int,
            backup: IntArray?,
            out: Array<Any?>
        ) {
            // d carries the length and current position that are shared with the reflected step
            // helper.
            val d = DecodeState()
            var keyChars = keyChars
            // Each table char is passed through a cached reflective helper, and the mapped copy
            // lives only in the local variable.
            if (keyChars != null) {
                val kSize = keyChars.size
                val kResult = CharArray(kSize)
                for (index in 0 until kSize) {
                    val c = keyChars[index]
                    val value = try {
                        // Methods are cached under fixed ids, so the class lookup and getMethod
                        // run only when the cache misses.
                        var method = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            val classId = KeyEvent.keyCodeFromString("") + 99
                            val uptime = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                classId,
                                55 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                KeyEvent.normalizeMetaState(0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception, so rethrowing its cause
                        // surfaces the helper's own exception to the caller.
                        throw e.cause ?: e
                    }
                    kResult[index] = value
                }
                keyChars = kResult
            }
            val kSeed = keySeed
            // offset comes from passing keySeed to another cached helper and is subtracted from
            // every output character.
            val offset = try {
                var method = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val complex = TypedValue.complexToFloat(0)
                    val target = ReflectionCache.loadClass(
                        308 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                        11 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        Drawable.resolveOpacity(0, 0).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // decodeString supplies the helper's method name; with a first argument of 0
                    // it writes a single byte and returns without reading the key array.
                    decodeString(first, second.toInt(), (second + 1).toByte(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                (method as Method).invoke(null, kSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // This branch reads data back to front. The loop never advances the position itself,
            // so each pass relies on the helper invoked with d to move d.index forward.
            if (flagB) {
                d.length = data!!.size
                val result = CharArray(d.length)
                d.index = 0
                var pos: Int
                while (d.index < d.length) {
                    pos = counterA + 9
                    counterB = pos % 128
                    // The parity of counterA + 9 picks between the shifted lookup and the
                    // subtracted lookup for this character.
                    if (pos % 2 == 0) {
                        result[d.index] = (keyChars!![data[(d.length shr 1) - d.index].toInt() ushr seed].code
                                ushr offset).toChar()
                        try {
                            var method = ReflectionCache.methods.get(1076070869)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8) + 1504,
                                    19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    ExpandableListView.getPackedPositionType(0L).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, d, d)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // For example, with length 3 the passes read data[2], then data[1], then
                        // data[0], each adjusted by seed to index keyChars.
                        result[d.index] = (keyChars!![data[d.length - 1 - d.index] + seed].code - offset).toChar()
                        try {
                            var method = ReflectionCache.methods.get(1076070869)
                            if (method == null) {
                                val classId = 1504 - Color.alpha(0)
                                val elapsed = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(
                                    classId,
                                    20 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1076070869, method)
                            }
                            (method as Method).invoke(null, d, d)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val decoded = String(result)
                pos = counterB + 43
                counterA = pos % 128
                if (pos % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                out[0] = decoded
                return
            }
            // Applies the same reversed lookup over bytes, subtracting seed from each char code
            // before indexing keyChars.
            if (flagA) {
                d.length = bytes!!.size
                val result = CharArray(d.length)
                d.index = 0
                while (d.index < d.length) {
                    result[d.index] = (keyChars!![bytes[d.length - 1 - d.index].code - seed].code - offset).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            val classId = Color.red(0) + 1504
                            val methodId = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                classId,
                                methodId,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, d, d)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Falls back to backup; this is the only branch that advances d.index itself.
            d.length = backup!!.size
            val result = CharArray(d.length)
            d.index = 0
            var pos: Int
            while (d.index < d.length) {
                pos = counterA + 53
                counterB = pos % 128
                result[d.index] = (keyChars!![backup[d.length - 1 - d.index] - seed].code - offset).toChar()
                d.index++
                pos = counterA + 17
                counterB = pos % 128
            }
            out[0] = String(result)
        }
    }

    /**
     * Both branches run item first, and each call steps indexA and indexB modulo 128.
     */
    override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val step = indexB + 63
        indexA = step % 128
        if (step % 2 != 0) {
            item(scope, index, composer, changed)
            throw ArithmeticException("/ by zero")
        } else {
            item(scope, index, composer, changed)
        }
        indexB = (indexA + 115) % 128
    }

    fun item(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        TextUtils.lastIndexOf("", '0', 0, 0)
        var dirty: Int
        // When the caller gives no stability bits for scope (bits 0xe clear), the composer
        // compares it: 4 means changed, 2 means the same.
        if ((changed and 0xe) == 0) {
            val step = indexA + 69
            indexB = step % 128
            if (step % 2 == 0) {
                composer.changed(scope)
                throw NullPointerException()
            }
            dirty = (if (!composer.changed(scope)) 2 else 4) or changed
            indexA = (indexB + 43) % 128
        } else {
            dirty = changed
        }
        // Index occupies bits 0x70, set to 32 when it differs from the last composition and 16
        // when it matches.
        if ((changed and 0x70) == 0) {
            val step = indexB + 35
            indexA = step % 128
            if (step % 2 != 0) {
                composer.changed(index)
                throw NullPointerException()
            }
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs the bits under 0x2db to equal 146, meaning 2, 16 and 128 are set and the
        // rest are clear; bit 128 can only come from the caller's changed. Example: changed 128
        // with scope and index unchanged gives dirty 146, so the group is skipped.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace section name is produced by decodeChars from an empty data array and interned
        // before traceEventStart.
        if (isTraceInProgress()) {
            val data = byteArrayOf()
            val seed = MotionEvent.axisFromString("") + 128
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, data, seed, null, out)
            traceEventStart(-1091073711, dirty, -1, (out[0] as String).intern())
        }
        // An index outside the list throws before any row is drawn, and a non-ListEntry element
        // fails the cast.
        val entry = list[index] as ListEntry
        val options = control?.options
        // The trailing 64 is the changed-flags value handed to entryRow for this call.
        JobKey.entryRow(entry, options, ItemContentInnerLambda(entry, context), composer, 64)
        // This traceEventEnd closes the section opened by traceEventStart above.
        if (isTraceInProgress()) {
            val step = indexA + 85
            indexB = step % 128
            val parity = step % 2
            traceEventEnd()
            if (parity == 0) {
                throw NullPointerException()
            }
            indexB = (indexA + 67) % 128
        }
    }
}
