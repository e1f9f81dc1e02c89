/*
 * Supplies a no-argument callback that rebuilds a text value at runtime, passes it with the
 * fragment's context to IntentFactory.createIntent and starts the returned activity from the
 * fragment. invoke calls startTarget, which derives five seed arguments from Android framework
 * calls on constant inputs and hands them to decrypt. decrypt looks up helper methods by
 * reflection through ReflectionCache, caching each Method under an integer key, and buildName
 * assembles the names of some of those methods. The companion's counters are shared by every
 * instance and are rewritten on each call with values taken modulo 128.
 */
package com.torlavia.stockplus.ui.notification

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecryptState
import common.IntentFactory
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Implementing the Kotlin function type () -> Unit lets an instance be passed wherever a
 * no-argument callback is expected, as the fragment does for onBackPressed.
 */
class DecryptedIntentAction internal constructor(private val fragment: MarketNotificationSettingFragment) : () -> Unit {

    /**
     * The launch happens entirely inside startTarget, so any exception from the reflective
     * helpers, the casts or startActivity propagates out of this call.
     */
    override fun invoke() {
        val entry = invokeSeed + 75
        invokeCheck = entry % 128
        startTarget()
        val exit = invokeSeed + 69
        invokeCheck = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun startTarget() {
        val entry = invokeCheck + 61
        invokeSeed = entry % 128
        // requireContext throws if the fragment is not attached to a host, so this callback may
        // only run while it is attached.
        val context = fragment.requireContext()
        // Color.green(0) is 0, so lengthSeed is -113; likewise convertQuartSecToDecDegrees(0) is
        // 0.0, which selects the middle sign case and makes xorMask 83.
        val lengthSeed = -113 - Color.green(0)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val xorMask = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 83).toByte()
        val charSeed = 727221555 + ExpandableListView.getPackedPositionChild(0L)
        val addend = (ViewConfiguration.getWindowTouchSlop() shr 8).toShort()
        val offsetSeed = -303029590 - Color.rgb(0, 0, 0)
        val result = arrayOfNulls<Any>(1)
        // decrypt always writes a String into result[0], empty when its computed length is not
        // positive, so the cast on the next line holds.
        decrypt(lengthSeed, xorMask, charSeed, addend, offsetSeed, result)
        fragment.startActivity(IntentFactory.createIntent(context, (result[0] as String).intern()))
        val exit = invokeSeed + 23
        invokeCheck = exit % 128
    }

    private companion object {
        /**
         * Read only on the branches where the byte table is null.
         */
        private val shortTable: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Each counter is reassigned only with a value modulo 128, so it stays in 0..127.
         */
        private var decryptCheck = 0
        private var decryptSeed = 1
        private var invokeCheck = 0
        private var invokeSeed = 1
        /**
         * Fixed keys passed to the reflective helpers; lengthKey and offsetKey are also XORed with
         * the 64-bit mask on the table-reading paths.
         */
        private val charKey = -752473654
        private val lengthKey = 125915782
        private val offsetKey = 378441639
        private val cipherBytes: ByteArray? = byteArrayOf()

        // Rebuilds the obfuscated string argument at runtime and stores it in out[0].
        private fun decrypt(lengthSeed: Int, xorMask: Byte, charSeed: Int, addend: Short, offsetSeed: Int, out: Array<Any?>) {
            // DecryptState carries index, position, currentChar and previousChar between the
            // reflective helper and the loop below.
            val state = DecryptState()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, key)
                // The same cache key is used for the position lookup further down, so both calls
                // share one Method and whichever runs first fills the cache.
                var method = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0) + 1301,
                        4 - View.combineMeasuredStates(0, 0),
                        ((KeyEvent.getMaxKeyCode() shr 16) + 1050).toChar()
                    ) as Class<*>
                    val first: Byte = 1
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(first.toInt(), second, second.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the wrapped cause of a reflective failure so callers see the helper's
                // own exception; an exception with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
            // A helper result of -1 switches to reading the length from a table instead.
            val flagged = if (length == -1) 1 else 0
            if (flagged != 0) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val step = decryptCheck + 111
                    decryptSeed = step % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = bytes[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 224,
                                    KeyEvent.getModifierMetaStateMask().toByte() + 64,
                                    (685 - MotionEvent.axisFromString("")).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                        val next = decryptCheck + 117
                        decryptSeed = next % 128
                    }
                    // Only the local copy is replaced; the table read below still comes from
                    // cipherBytes, so this pass decides only which branch follows.
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val offsetKeyValue = offsetKey
                    // Start position in the table, from the same two-int helper given offsetSeed
                    // and offsetKey.
                    val position = try {
                        val args = arrayOf<Any?>(offsetSeed, offsetKeyValue)
                        var method = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1300 - TextUtils.indexOf("", '0', 0),
                                4 - TextUtils.indexOf("", "", 0, 0),
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 1050).toChar()
                            ) as Class<*>
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toInt(), second, second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // XOR with the 64-bit mask and toInt keep only the low 32 bits, and the final
                    // toByte bounds the length to -128..127.
                    length = ((table!![position].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                    val step = decryptSeed + 43
                    decryptCheck = step % 128
                } else {
                    // Same derivation over 16-bit entries, so the length stays within the Short
                    // range.
                    length = ((shortTable!![offsetSeed + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding and leaves the builder empty.
            if (length > 0) {
                val step = decryptSeed + 13
                var check = step % 128
                decryptCheck = check
                // The parity of the counter step chooses which formula gives the starting table
                // index.
                val start: Int = if (step % 2 != 0) {
                    // Int shr uses only the low five bits of its shift count, so only those bits
                    // of the converted sum matter.
                    offsetSeed * length % 3 shr (offsetKey + 1170718552127263473L).toInt()
                } else {
                    offsetSeed + length - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()
                }
                val extra: Int
                // When the length came from the table, the starting index moves one step further.
                if (flagged != 0) {
                    extra = 1
                } else {
                    check += 109
                    decryptSeed = check % 128
                    extra = 0
                }
                state.index = start + extra
                val charKeyValue = charKey
                // The helper receives the state, charSeed, charKey and builder; its result is cast
                // to StringBuilder and state.currentChar appended, so it must return a
                // StringBuilder and set the first character.
                val appended = try {
                    val args = arrayOf<Any?>(state, charSeed, charKeyValue, builder)
                    var method = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1427 - (Process.myTid() shr 22),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4,
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), second, second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.currentChar)
                // previousChar seeds the running sum used for every later character.
                state.previousChar = state.currentChar
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    // The loop below reads cipherBytes directly and masks each element itself, so
                    // this copy only sets useBytes.
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                // Position starts at 1 because the first character is already appended; the loop
                // adds length minus 1 more, so the result has exactly length characters.
                state.position = 1
                while (state.position < length) {
                    val next = decryptSeed + 41
                    decryptCheck = next % 128
                    if (useBytes != 0) {
                        // Reads and then decrements the index, walking the table backwards; each
                        // character is the previous code plus ((entry + addend) truncated XOR
                        // xorMask), e.g. previous 65, entry plus addend 3, mask 83 gives 65 + 80 =
                        // 145.
                        val value = (cipherBytes!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.currentChar = (state.previousChar.code
                                + ((value + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.currentChar = (state.previousChar.code
                                + ((value + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.position++
                }
            }
            // Written on every path, empty when length was not positive.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        private fun buildName(start: Int, count: Byte, offset: Int, out: Array<Any?>) {
            // Reading begins at offset * 2 + 4 in nameBytes, and the first character code is 73 -
            // start * 5.
            var index = offset * 2 + 4
            var value = 73 - start * 5
            val source = nameBytes
            // The name has count * 3 + 1 characters; with count 0 the loop returns after one
            // character without reading nameBytes.
            val last = count * 3
            val result = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value += -index
                index++
            }
            while (true) {
                // Each pass stores the current value, then subtracts the next source byte, so the
                // name is a running difference over nameBytes.
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte maps to a char in 0..255, treating the stored values as unsigned.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source!![index]
                index++
                value += -next
            }
        }
    }
}
