/*
 * Provides a bound, zero-argument function reference that calls finish() on a MoreSettingActivity
 * receiver. The reference's name is produced by decryptString when the object is constructed,
 * while its JVM signature is the literal finish()V. invoke and finishActivity step two shared
 * companion counters on every call. decryptString rebuilds text from character pairs using a
 * reflective method cache, a character table and a marker character, and decryptBytes supplies a
 * method name for one of those reflective lookups.
 */
package com.torlavia.stockplus.ui.setting

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import common.CipherState as DecoderState
import o.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * FunctionReferenceImpl receives arity 0, the receiver, MoreSettingActivity as owner, the rebuilt
 * name, finish()V and flags 0. decryptString runs on every construction, and intern() makes equal
 * results share one String. The key is 109 whenever uptime is positive, because signum is then 1.
 * The length is 6 whenever the tap timeout is below 65536, because shr 16 then yields 0.
 */
internal class MoreSettingActivityFinishReference(
    receiver: Any?
) : () -> Any?,
    FunctionReferenceImpl(
        0,
        receiver,
        com.torlavia.stockplus.ui.setting.MoreSettingActivity::class.java,
        decryptString(
            (110 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())).toByte(),
            charArrayOf(),
            6 - (ViewConfiguration.getTapTimeout() shr 16)
        ).intern(),
        "finish()V",
        0
    ) {
    /**
     * counterA starts at 0, and every update keeps it even, so next is odd (0 + 47 = 47) and
     * parity is 1.
     */
    override fun invoke() {
        val next = counterA + 47
        counterC = next % 128
        val parity = next % 2
        finishActivity()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The cast fails with ClassCastException before finish runs if the receiver is not a
     * MoreSettingActivity. Trace from the start state: counterC 47 gives counterA 70, after 167
     * and counterC 39.
     */
    fun finishActivity() {
        val next = counterC + 23
        counterA = next % 128
        (receiver as MoreSettingActivity).finish()
        val after = counterA + 97
        counterC = after % 128
        if (after % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * decryptBytes reads step values from this table by position.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        private val xorKey: Int = 236

        /**
         * decryptString advances cursorA and cursorB into each other modulo 128. The parity of
         * each sum picks a branch, both for equal pairs and in the final XOR pass.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        /**
         * finishActivity writes this counter and invoke reads it. The modulo keeps it in 0..127.
         */
        private var counterA: Int = 0

        private var counterC: Int = 1

        /**
         * This is the character grid for decryptString. Each entry is first translated through a
         * reflective method and then indexed as row * width + column.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * The same reflective method translates this character into the grid width used by every
         * row * width + column index.
         */
        private var marker: Char = '\u50a6'

        // Rebuilds a string from character pairs looked up in the decoded table.
        private fun decryptString(key: Byte, chars: CharArray, length: Int): String {
            // One mutable state object carries the pair index, both characters, and their rows and
            // columns between this loop and the reflective helpers it calls.
            val shareConfig = DecoderState()
            var charArray = charTable
            if (charArray != null) {
                val charArray2 = CharArray(charArray.size)
                for (i2 in charArray.indices) {
                    val t = charArray[i2]
                    val translated = try {
                        // The translating method is looked up by reflection once and cached under
                        // a fixed key, so later characters and later calls reuse it.
                        var method = ReflectionCache.methodCache.get(-1802992752)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                27 - KeyEvent.normalizeMetaState(0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 38,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, t.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException. Rethrowing the
                        // cause surfaces the helper's own exception, or the original throwable
                        // when there is no cause.
                        throw e.cause ?: e
                    }
                    charArray2[i2] = translated
                }
                // Only this translated copy is used below; charTable itself is never reassigned.
                charArray = charArray2
            }
            val markerChar = marker
            val charValue = try {
                var method = ReflectionCache.methodCache.get(-1802992752)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        27 - TextUtils.getCapsMode("", 0, 0),
                        KeyEvent.getModifierMetaStateMask().toByte() + 39,
                        Color.green(0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1802992752, method)
                }
                (method as Method).invoke(null, markerChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // chars must hold at least length entries, or the indexing below throws.
            val directionArr = CharArray(length)
            val limit: Int
            // An odd length leaves one character without a partner. For example, length 7 sets
            // limit 6, shifts chars[6] down by key on its own, and lets the pair loop cover
            // indices 0 to 5.
            if (length % 2 != 0) {
                val next = cursorA + 35
                cursorB = next % 128
                limit = length - 1
                directionArr[limit] = (chars[limit].code - key).toChar()
            } else {
                limit = length
            }
            // limit is always even here, and each pass consumes index and index + 1.
            if (limit > 1) {
                shareConfig.index = 0
                while (shareConfig.index < limit) {
                    shareConfig.firstChar = chars[shareConfig.index]
                    shareConfig.secondChar = chars[shareConfig.index + 1]
                    // Identical characters skip the grid, and the parity of cursorA + 97 picks how
                    // they are written.
                    if (shareConfig.firstChar == shareConfig.secondChar) {
                        val next = cursorA + 97
                        cursorB = next % 128
                        if (next % 2 == 0) {
                            directionArr[shareConfig.index] = (shareConfig.firstChar.code * key).toChar()
                            directionArr[shareConfig.index % 1] = (shareConfig.secondChar.code * key).toChar()
                        } else {
                            // With key 109, a pair of characters with code 200 becomes two
                            // characters with code 91.
                            directionArr[shareConfig.index] = (shareConfig.firstChar.code - key).toChar()
                            directionArr[shareConfig.index + 1] = (shareConfig.secondChar.code - key).toChar()
                        }
                    } else {
                        // Differing characters go through a reflective helper that takes
                        // shareConfig and the grid width. Its result, compared with secondColumn,
                        // selects one of three placements.
                        val column = try {
                            var method = ReflectionCache.methodCache.get(1832306056)
                            if (method == null) {
                                val decoderClass = ReflectionCache.loadClass(
                                    Color.blue(0) + 1297,
                                    4 - View.resolveSize(0, 0),
                                    (-1 - Process.getGidForName("")).toChar()
                                ) as Class<*>
                                // decryptBytes supplies the method name. The parameter list must
                                // match the helper's declared types, or getMethod throws
                                // NoSuchMethodException.
                                method = decoderClass.getMethod(
                                    decryptBytes(0, 0, 0),
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(1832306056, method)
                            }
                            (method as Method).invoke(
                                null,
                                shareConfig,
                                shareConfig,
                                charValue.code,
                                shareConfig,
                                shareConfig,
                                charValue.code,
                                shareConfig,
                                shareConfig,
                                charValue.code,
                                shareConfig,
                                shareConfig,
                                charValue.code,
                                shareConfig
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result matches secondColumn, a second reflective helper gives
                        // the first index, and the second index is computed directly.
                        if (column == shareConfig.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache.get(-1385506336)
                                if (method == null) {
                                    val first = 1443 - View.resolveSize(0, 0)
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val decoderClass = ReflectionCache.loadClass(
                                        first,
                                        5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        (46078 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                    ) as Class<*>
                                    method = decoderClass.getMethod(
                                        decryptBytes(0, 0, 1),
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-1385506336, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    shareConfig,
                                    shareConfig,
                                    charValue.code,
                                    charValue.code,
                                    shareConfig,
                                    shareConfig,
                                    charValue.code,
                                    charValue.code,
                                    shareConfig,
                                    charValue.code,
                                    shareConfig
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, width 5, secondRow 2 and secondColumn 3 give index 13.
                            val secondIndex = shareConfig.secondRow * charValue.code + shareConfig.secondColumn
                            directionArr[shareConfig.index] = charArray!![firstIndex]
                            directionArr[shareConfig.index + 1] = charArray[secondIndex]
                        } else if (shareConfig.firstRow == shareConfig.secondRow) {
                            // When both characters share a row, both columns move one step left
                            // with wrap-around. Adding width - 1 before the modulo keeps the
                            // result non-negative: width 5 and column 0 give (0 + 4) % 5 = 4.
                            shareConfig.firstColumn = (shareConfig.firstColumn + charValue.code - 1) % charValue.code
                            shareConfig.secondColumn = (shareConfig.secondColumn + charValue.code - 1) % charValue.code
                            val firstIndex = shareConfig.firstRow * charValue.code + shareConfig.firstColumn
                            val secondIndex = shareConfig.secondRow * charValue.code + shareConfig.secondColumn
                            directionArr[shareConfig.index] = charArray!![firstIndex]
                            directionArr[shareConfig.index + 1] = charArray[secondIndex]
                        } else {
                            // Otherwise the two positions swap columns and keep their rows. With
                            // width 5, (row 1, column 3) and (row 2, column 0) read indices 5 and
                            // 13.
                            val firstIndex = shareConfig.firstRow * charValue.code + shareConfig.secondColumn
                            val secondIndex = shareConfig.secondRow * charValue.code + shareConfig.firstColumn
                            directionArr[shareConfig.index] = charArray!![firstIndex]
                            directionArr[shareConfig.index + 1] = charArray[secondIndex]
                            val next = cursorB + 5
                            cursorA = next % 128
                        }
                    }
                    shareConfig.index += 2
                }
            }
            // cursorB does not change in this loop, so every step takes the same branch. Either
            // indices 0, 16, 32 and so on are XORed with 0x10f4 while the rest keep their values,
            // or every character is XORed with 0x359a.
            var i3 = 0
            while (i3 < length) {
                val next = cursorB + 1
                cursorA = next % 128
                if (next % 2 != 0) {
                    directionArr[i3] = (directionArr[i3].code xor 0x10f4).toChar()
                    i3 += 16
                    continue
                }
                directionArr[i3] = (directionArr[i3].code xor 0x359a).toChar()
                i3++
            }
            return String(directionArr)
        }

        // Builds a short name by walking the encoded byte table with running differences.
        private fun decryptBytes(lengthFactor: Byte, offset: Int, seed: Short): String {
            // The first output byte is start, and each later byte is the previous value minus the
            // next table entry. For example, start 120 followed by entries 3 and 5 gives 120, 117,
            // 112.
            val start = seed * 6 + 108
            // Table reading begins at index offset * 2 + 4. value first holds that index and is
            // then reused as the running byte.
            var value = offset * 2 + 4
            val source = encodedBytes
            val doubled = lengthFactor * 2
            // The output length is 1 - 2 * lengthFactor, so 0 gives one byte and -2 gives five.
            // last is the final index written.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            decode@ do {
                var step: Int
                var written: Int
                var position: Int
                if (source == null) {
                    step = start
                    written = 0
                    position = value
                } else {
                    out[0] = start.toByte()
                    written = 1
                    // With last at 0, the start byte alone is the result and the table is never
                    // read.
                    if (last == 0) {
                        break@decode
                    }
                    step = source[value].toInt()
                    position = value
                    value = start
                }
                // Each pass writes one byte and stops after writing index last. The table is read
                // one position ahead for the next pass.
                while (true) {
                    position++
                    val current = written
                    value += -step
                    out[current] = value.toByte()
                    written = current + 1
                    if (current == last) {
                        break
                    }
                    step = source!![position].toInt()
                }
            } while (false)
            // Each byte becomes the char with the same low eight bits.
            return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
