/*
 * Parcelable value pairing a BigDecimal amount with an InitialValueType kind. writeToParcel stores
 * the amount as a serializable and the kind by name, and ValueCreator reads them back in that same
 * order. toString builds its text by running decode three times and placing the decoded pieces
 * around the amount and the kind. decode fetches its character transforms by reflection and caches
 * each resolved Method in ReflectionCache.methods under an integer key. The companion's four
 * counters are shared by every instance, and nearly every method moves them forward with a (value
 * + constant) % 128 step.
 */
package com.torlavia.simpletrade.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import common.IndexHolder
import common.InitialValueType
import o.ReflectionCache
import java.lang.reflect.Method
import java.math.BigDecimal

class SimpleForeignInitialValue(private val amount: BigDecimal, private val kind: InitialValueType)
    : Parcelable
{
    companion object {
        /**
         * Character table that decode transforms in full before slicing; while it is null, decode
         * skips that transform step.
         */
        private var encodedChars: CharArray? = null
        /**
         * Byte table read by nameFromBytes as a series of increments.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 110

        // Counters changed on every call; their parity selects the branch taken.
        private var counterA = 0
        /**
         * Each update takes the form (other + constant) % 128, so values stay in 0..127 while they
         * start non-negative.
         */
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1

        @JvmField
        val CREATOR: Parcelable.Creator<SimpleForeignInitialValue>

        init {
            initEncodedChars()
            CREATOR = ValueCreator()
            // With stateB at its initial 1, this sets stateA to (1 + 87) % 128 = 88.
            val next = stateB + 87
            stateA = next % 128
        }

        /**
         * Decodes a string from the encoded char table and stores it in out[0].
         */
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // The holder's position serves as the loop cursor in every pass below.
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val next = counterB + 55
                counterA = next % 128
                val size = source.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // Cache lookup: on a miss, the class is loaded, the method name is built
                        // by nameFromBytes, and the resolved Method is stored, so later characters
                        // skip reflection.
                        var method: Any? = ReflectionCache.methods.get(239555709)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                1443 - (ViewConfiguration.getTapTimeout() shr 16),
                                3 - KeyEvent.getModifierMetaStateMask().toByte(),
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 46077).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            nameFromBytes(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(239555709, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target, so the cause is
                        // rethrown to surface the original exception.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Takes the slice from offset to offset + length of the transformed table; arraycopy
            // throws if that range falls outside it.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                holder.position = 0
                // Seed for the chain: each masked step receives the previously decoded character,
                // and the first position receives this zero character.
                var previous = '\u0000'
                while (true) {
                    if (holder.position >= length) {
                        val next = counterB + 59
                        counterA = next % 128
                        chars = decoded
                        break
                    }
                    // A mask byte of 1 selects one reflective transform and any other byte selects
                    // a second one; both take the current and the previous character.
                    if (mask[holder.position] == 1.toByte()) {
                        val next = counterA + 71
                        counterB = next % 128
                        val position = holder.position
                        val current = chars[holder.position]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(-1437533432)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    View.resolveSizeAndState(0, 0, 0) + 998,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 51,
                                    (64610 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                nameFromBytes(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                        val after = counterA + 99
                        counterB = after % 128
                    } else {
                        val position = holder.position
                        val current = chars[holder.position]
                        val charValue: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(1470903126)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.MeasureSpec.getSize(0) + 1504,
                                    19 - KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1470903126, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // Feeds this position's result into the next position's transform, so each
                    // output depends on every earlier one.
                    previous = decoded[holder.position]
                    // Only this reflective call changes holder.position inside the loop, so the
                    // loop ends only if the call moves the cursor toward length.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method: Any? = ReflectionCache.methods.get(1614150256)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 100,
                                54 - Color.alpha(0),
                                TextUtils.getOffsetAfter("", 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1614150256, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var start: Int
            // Rotates left by rotation places; for example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab", because copy[0..2) moves to index 3 and copy[2..5) moves to index
            // 0.
            if (rotation > 0) {
                val copy = CharArray(length)
                start = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                start = 0
            }
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    holder.position = start
                    if (holder.position >= length) {
                        break
                    }
                    val next = counterA + 33
                    counterB = next % 128
                    if (next % 2 == 0) {
                        reversed[holder.position] = chars[(length shl holder.position) shr 1]
                        start = holder.position % 0
                        continue
                    }
                    // On this path, position i takes chars[length - i - 1]; for example, with
                    // length 4, position 0 takes chars[3].
                    reversed[holder.position] = chars[length - holder.position - 1]
                    start = holder.position + 1
                }
                chars = reversed
            }
            // Subtracts params[2] from every character code; for example, a shift of 3 turns 'd'
            // (100) into 'a' (97).
            if (shift > 0) {
                val next = counterA + 91
                counterB = next % 128
                var index = 0
                while (true) {
                    holder.position = index
                    if (holder.position >= length) {
                        break
                    }
                    chars[holder.position] = chars[holder.position] - params[2]
                    index = holder.position + 1
                }
            }
            // The result goes back through the one-element array, the same out-parameter style
            // that nameFromBytes uses.
            out[0] = String(chars)
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, hash: Int): Any {
            val value = args[0] as SimpleForeignInitialValue
            val next = stateA + 113
            stateB = next % 128
            return 0
        }

        @JvmStatic
        internal fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        /**
         * Builds a string from a running sum: the first byte is seed * 3 + 117, and each later
         * byte adds the next entry of nameBytes. The buffer holds 1 - 3 * lengthKey bytes, and the
         * loop stops once the write index reaches -3 * lengthKey. The bytes become characters
         * through the deprecated String(byte[], hibyte) constructor, which puts hibyte 0 in the
         * upper bits of each char.
         */
        private fun nameFromBytes(offsetKey: Byte, lengthKey: Byte, seed: Short, out: Array<Any?>) {
            val i = lengthKey * 3
            val bytes = nameBytes
            var value = seed * 3 + 117
            var pos = 3 - offsetKey * 4
            val result = ByteArray(1 - i)
            val last = 0 - i
            var written: Int
            if (bytes == null) {
                written = 0
                value = last + value
            } else {
                written = 0
            }
            while (true) {
                result[written] = value.toByte()
                pos++
                if (written == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = bytes[pos]
                written++
                value += next
            }
        }
    }

    fun amount(): BigDecimal {
        val next = stateA + 71
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return amount
    }

    // Chains two updates: with stateB at 1, stateA becomes (1 + 89) % 128 = 90, then stateB
    // becomes (90 + 69) % 128 = 31.
    fun kind(): InitialValueType {
        val next = stateB + 89
        val reduced = next % 128
        stateA = reduced
        val value = kind
        val after = reduced + 69
        stateB = after % 128
        return value
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val before = stateB + 123
        stateA = before % 128
        // Field order here must match createFromParcel; if the two sides wrote and read in
        // different orders, unparcelling would misread both fields.
        dest.writeSerializable(amount)
        dest.writeString(kind.name)
        val after = stateB + 5
        stateA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun toString(): String {
        val decimal = amount
        val type = kind
        val prefix = arrayOfNulls<Any>(1)
        decode(false, intArrayOf(), byteArrayOf(), prefix)
        // Decoded strings are interned, so repeated toString calls share the same prefix,
        // separator and suffix instances.
        val builder = StringBuilder((prefix[0] as String).intern()).append(decimal)
        val separator = arrayOfNulls<Any>(1)
        // Unlike the prefix and suffix, the separator is decoded with reverse set, and the suffix
        // alone receives a mask byte.
        decode(true, intArrayOf(), byteArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(type)
        val suffix = arrayOfNulls<Any>(1)
        decode(false, intArrayOf(), byteArrayOf(1), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val next = stateB + 69
        stateA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun hashCode(): Int {
        val before = stateA + 43
        stateB = before % 128
        // Combines the two fields as 31 * amount.hashCode() + kind.hashCode(); BigDecimal's hash
        // depends on scale, which matches the scale-sensitive comparison in equals.
        val result = amount.hashCode() * 31 + kind.hashCode()
        val after = stateA + 45
        stateB = after % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is SimpleForeignInitialValue) {
            // BigDecimal equality counts scale, so 1.0 and 1.00 make two values unequal even
            // though compareTo would treat them as the same number.
            if (amount != other.amount) {
                val next = stateB + 27
                stateA = next % 128
                return false
            }
            // The kinds are compared by reference rather than through equals.
            return kind === other.kind
        }
        val next = stateA + 75
        stateB = next % 128
        return false
    }

    override fun describeContents(): Int {
        // The result comes from dispatch, which returns 0 for every input, so the parcel content
        // is reported as having no special objects such as file descriptors.
        return dispatch(arrayOf<Any?>(this),
            264905732,
            -264905732,
            System.identityHashCode(this)) as Int
    }

    // Rebuilds a value from a parcel written by writeToParcel.
    class ValueCreator : Parcelable.Creator<SimpleForeignInitialValue> {
        override fun createFromParcel(parcel: Parcel): SimpleForeignInitialValue {
            return SimpleForeignInitialValue(
                amount = parcel.readSerializable() as BigDecimal,
                kind = InitialValueType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<SimpleForeignInitialValue?> {
            // Every slot starts as null; Parcel fills the array itself when it reads a typed
            // array.
            return arrayOfNulls(size = size)
        }
    }
}
