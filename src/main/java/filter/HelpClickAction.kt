/*
 * Handles a click on the filter screen's help control by building a destination name and
 * navigating the fragment there. The name comes from decodeString, which first turns keyTable into
 * round keys through a cached reflective call. It then runs each pair of input ints through
 * sixteen key-mixing rounds and writes the result as chars. decodeName builds the method names for
 * those reflective lookups from NAME_BYTES. Shared mod-128 counters in the companion are advanced
 * around each call and choose between equivalent branches.
 */
package filter

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.trading.BaseFragment
import java.lang.reflect.Method
import o.BlockCipherState
import o.ReflectionCache

internal class HelpClickAction(private val factory: FilterFragment) : (View) -> Unit {

    /**
     * Each counter update is taken mod 128, so clickState and clickSeed stay within 0..127 across
     * calls.
     */
    override fun invoke(view: View) {
        val step = clickSeed + 9
        clickState = step % 128
        onHelpClicked(view)
        val nextStep = clickSeed + 13
        clickState = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The parity of the counter step picks the decode length: 63 when even and 17 when odd,
     * because Color.green(0) is 0. For example, with clickState 4 the step is 9, which is odd, so
     * the length is 17.
     */
    fun onHelpClicked(view: View) {
        val step = clickState + 5
        clickSeed = step % 128
        // FilterFragment is used through its BaseFragment type, which provides navigateTo.
        val fragment: BaseFragment = factory
        val decoded = arrayOfNulls<Any>(1)
        if (step % 2 == 0) {
            decodeString(63 - Color.green(0), intArrayOf(), decoded)
        } else {
            decodeString(Color.green(0) + 17, intArrayOf(), decoded)
        }
        // decodeString stores its result in decoded[0], which is read back here as a String and
        // interned before navigation.
        fragment.navigateTo((decoded[0] as String).intern())
        val nextStep = clickSeed + 71
        clickState = nextStep % 128
    }

    companion object {
        /**
         * NAME_BYTES supplies the successive byte differences that decodeName subtracts when a
         * name is longer than one char.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 203
        /**
         * decodeState and decodeSeed are mod-128 counters that only decodeString updates;
         * clickState and clickSeed play the same role for the click handlers.
         */
        private var decodeState = 0
        private var decodeSeed = 1
        private var clickState = 0
        private var clickSeed = 1
        /**
         * keyTable holds the raw keys; decodeString converts each one through a reflective call
         * before using them as round keys.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Decodes an obfuscated string of the given length and stores it in out[0].
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // First pass: each raw key is replaced by the int returned from a static one-int
            // method, and the converted array is kept in keys.
            var keys = keyTable
            if (keys != null) {
                val size = keys.size
                val loaded = IntArray(size)
                for (index in 0 until size) {
                    val key = keys[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        // The Method is cached in ReflectionCache.methods under a fixed key, so
                        // the class load and name build run only on a cache miss.
                        var method: Any? = ReflectionCache.methods.get(-762911441)
                        if (method == null) {
                            // complexToFloat(0) is 0, so the class id passed below works out to
                            // 1049.
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = ReflectionCache.loadClass(
                                1049 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                Color.alpha(0) + 4,
                                (64569 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), (second - 2).toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-762911441, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so the cause is rethrown to
                        // surface the invoked method's own error, falling back to the wrapper when
                        // it has none.
                        throw e.cause ?: e
                    }
                    loaded[index] = value
                }
                keys = loaded
            }
            // The round-key count follows the converted key array, and the copy below takes that
            // many entries.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // Second pass over keyTable. Both branches convert the current entry with the same
            // cached method and differ only in how their loadClass arguments are computed.
            var tableKeys = keyTable
            if (tableKeys != null) {
                val tableSize = tableKeys.size
                val loaded = IntArray(tableSize)
                var index = 0
                while (index < tableSize) {
                    val step = decodeSeed + 105
                    decodeState = step % 128
                    if (step % 2 != 0) {
                        val key = tableKeys[index]
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = ReflectionCache.methods.get(-762911441)
                            if (method == null) {
                                val classId = TextUtils.getCapsMode("", 0, 0) + 1049
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    classId,
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 3,
                                    (64569 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), (second - 2).toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-762911441, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        loaded[index] = value
                    } else {
                        val key = tableKeys[index]
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = ReflectionCache.methods.get(-762911441)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val owner = ReflectionCache.loadClass(
                                    1049 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    4 - TextUtils.getOffsetAfter("", 0),
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 64569).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), (second - 2).toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-762911441, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        loaded[index] = value
                        index++
                    }
                }
                tableKeys = loaded
            }
            // Copies the converted table into roundKeys. The rounds below read indexes 0..17, so
            // the table needs at least 18 entries.
            System.arraycopy(tableKeys, 0, roundKeys, 0, size)
            state.index = 0
            val startStep = decodeSeed + 11
            decodeState = startStep % 128
            // Each pass reads data[state.index] and data[state.index + 1] as one block. Each int
            // is split into its high and low 16 bits, giving four chars that are joined back into
            // the left and right halves. For example, 0x00410042 gives the chars 0x41 and 0x42.
            while (state.index < data.size) {
                val blockStep = decodeState + 63
                decodeSeed = blockStep % 128
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys is called on roundKeys both before the rounds and after each block is
                // written out.
                BlockCipherState.mixKeys(roundKeys)
                // In each of the 16 rounds, the left half is XORed with that round's key and
                // passed through roundFunction. A reflective four-argument call on the state then
                // produces the new right half, and the old right half moves to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-522361418)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                Color.blue(0) + 287,
                                20 - android.os.Process.getGidForName(""),
                                (ImageFormat.getBitsPerPixel(0) + 17866).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-522361418, method)
                        }
                        // The result is cached under a different key from the key-conversion
                        // method, and that method takes the state three times plus the mixed int.
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // After the rounds, the halves are swapped back and the last two round keys, 16
                // and 17, are XORed into right and left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr shifts zeros into the high bits, so the upper char holds exactly the top 16
                // bits of each half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKeys(roundKeys)
                // One data int yields two chars, so the output position is state.index times 2.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing in this loop assigns state.index directly, so the loop ends only if a
                // call that receives state advances it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-917877453)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1297 - Color.blue(0),
                            (android.os.Process.myPid() shr 22) + 4,
                            TextUtils.getOffsetAfter("", 0).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), (second - 1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-917877453, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decodeState + 87
                decodeSeed = nextStep % 128
            }
            // The chars array holds data.size * 2 chars, and only the first length of them form
            // the returned string.
            val result = String(chars, 0, length)
            val endStep = decodeState + 23
            decodeSeed = endStep % 128
            out[0] = result
        }

        // Builds a method name for the reflective lookups and stores it in out[0].
        private fun decodeName(first: Int, second: Int, third: Short, out: Array<Any?>) {
            // The offset into NAME_BYTES is 4 - 3 * third, the first char value is 104 - second,
            // and the name length is 1 - 2 * first. For example, with first 0 the length is 1, so
            // the first char is written and the method returns before any byte of NAME_BYTES is
            // read.
            var offset = 4 - third * 3
            var value = 104 - second
            val size = 1 - first * 2
            val bytes = NAME_BYTES
            val result = ByteArray(size)
            var position: Int
            // When NAME_BYTES is null, the start is shifted by one and the first value is negated
            // and offset by size.
            if (bytes == null) {
                offset++
                value = -value + size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals
                    // size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![offset]
                offset++
                value = -next + value
            }
        }
    }
}
