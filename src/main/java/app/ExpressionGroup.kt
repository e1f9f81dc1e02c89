/*
 * Holds a list of Expression values with an optional name and gives them value-style equality,
 * hashing and a text form. equals hands off to dispatch and sameContents, which compare the list
 * and the name. hashCode combines the hashes of both fields. toString joins the list and name
 * between three text pieces that decodeString builds at run time. decodeString uses two methods
 * found by reflection and cached in ClassResolver.methodCache, with decodeBytes supplying one
 * method name. The getters, toString and hashCode also step shared counters in the companion
 * object, each kept modulo 128.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.ClassResolver
import o.DecodeState

/**
 * Both fields are set once in the constructor and never reassigned here, so the results of equals
 * and hashCode depend only on the list's own contents and the name.
 */
class ExpressionGroup {
    private val expressionList: List<Expression>
    private val nameValue: String?
    val expressions: List<Expression>
        get() {
            val zero = 2 % 2
            // This steps the shared counter. With perfState at its initial 0, step is 59 and
            // ignoreState becomes 59. The parity is odd, so the stored list reference is returned.
            val step = perfState + 59
            ignoreState = step % 128
            val parity = step % 2
            val list = expressionList
            if (parity == 0) {
                val trap = 39 / 0
            }
            return list
        }
    val name: String?
        get() {
            val zero = 2 % 2
            // This moves both counters. From perfState 0, step is 73 (odd), so ignoreState becomes
            // 73. next then becomes 166, perfState becomes 38, and 166 is even, so nameValue is
            // returned.
            val step = perfState + 73
            var next = step % 128
            ignoreState = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val value = this.nameValue
            next += 93
            perfState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * The list reference is stored without copying. Later changes to a mutable list passed in show
     * up in expressions, equals, hashCode and toString.
     */
    constructor(list: List<Expression>, name: String?) {
        expressionList = list
        nameValue = name
    }

    override fun toString(): String {
        val zero = 2 % 2
        val list = expressionList
        val name = this.nameValue
        // Each of the three pieces is built by decodeString from a shift, a rotation, a reverse
        // flag and a length, all computed from platform calls. The result is prefix, list,
        // separator, name and suffix in that order. A null name is appended as the text null,
        // following StringBuilder.append.
        val shift = (ViewConfiguration.getEdgeSlop() shr 16) + 103
        val minVolume = AudioTrack.getMinVolume()
        val rotation = 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val length = 35 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val chars = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeString(shift, rotation, false, length, chars, out)
        // Interning makes repeated calls share one String instance for each decoded piece.
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(list)
        val separatorShift = 95 - android.os.Process.getGidForName("")
        val uptimeMillis = SystemClock.uptimeMillis()
        val separatorRotation = 14 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val separatorLength = KeyEvent.getModifierMetaStateMask().toByte() + 15
        val separatorChars = charArrayOf()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorShift, separatorRotation, true, separatorLength, separatorChars, separatorOut)
        val withName = builder.append((separatorOut[0] as String).intern()).append(name)
        val suffixShift = -16777173 - Color.rgb(0, 0, 0)
        val suffixRotation = (ViewConfiguration.getPressedStateDuration() shr 16) + 1
        val suffixLength = 1 - TextUtils.getTrimmedLength("")
        val suffixChars = charArrayOf('\u0000')
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixShift, suffixRotation, true, suffixLength, suffixChars, suffixOut)
        val result = withName.append((suffixOut[0] as String).intern()).toString()
        val step = perfState + 125
        ignoreState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = perfState + 13
        ignoreState = step % 128
        val parity = step % 2
        // nameHash stays 0 when nameValue is null, matching the usual treatment of a null field in
        // a combined hash.
        var nameHash = 0
        var hashCode: Int
        var name: String?
        if (parity == 0) {
            hashCode = expressionList.hashCode()
            name = this.nameValue
            val trap = 96 / 0
            if (name != null) {
                nameHash = name.hashCode()
            } else {
                val nullStep = perfState + 119
                ignoreState = nullStep % 128
                val nullParity = nullStep % 2
            }
        } else {
            hashCode = expressionList.hashCode()
            name = this.nameValue
            if (name != null) {
                nameHash = name.hashCode()
            } else {
                val nullStep = perfState + 119
                ignoreState = nullStep % 128
                val nullParity = nullStep % 2
            }
        }
        // This uses the standard multiply-by-31 combination with Int wraparound. A list hash of 5
        // with a name hash of 7 gives 5*31+7 = 162, and a null name gives 155.
        return hashCode * 31 + nameHash
    }

    override fun equals(other: Any?): Boolean {
        // this and other are packed into an array so that the equality rules live in sameContents.
        return dispatch(arrayOf(this, other), 927514092, -927514092, System.identityHashCode(this)) as Boolean
    }

    companion object {
        /**
         * decodeBytes reads this as its difference table: each entry it reads is subtracted from
         * the running byte value.
         */
        private val keyBytes = byteArrayOf()
        private val xorKey = 123
        /**
         * decodeString steps stepIndex and nextStep, and the instance members step perfState and
         * ignoreState. Each write goes through % 128 on a non-negative sum, so every write leaves
         * a value in 0..127.
         */
        private var stepIndex = 0
        private var nextStep = 1
        private var perfState = 0
        private var ignoreState = 1
        /**
         * Every character in decodeString passes this as the second int argument to the first
         * reflected method.
         */
        private var decodeKey = 1398395499

        /**
         * This sets the counters to the same values their declarations already give them.
         */
        init {
            stepIndex = 0
            nextStep = 1
            perfState = 0
            ignoreState = 1
        }

        // Entry point for equals(); the extra arguments are not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, codeCheck: Int, identity: Int): Any {
            return sameContents(args)
        }

        private fun sameContents(args: Array<Any?>): Any {
            val falseResult = false
            // args[0] is cast without a check, so callers must put an ExpressionGroup first.
            // dispatch receives this from equals.
            val self = args[0] as ExpressionGroup
            val trueResult = true
            val other = args[1]
            val otherValue = other
            val zero = 2 % 2
            // The same reference is equal at once, without comparing fields.
            if (self === other) {
                return trueResult
            } else if (other !is ExpressionGroup) {
                val step = perfState + 61
                ignoreState = step % 128
                val parity = step % 2
                return falseResult
            } else {
                val otherGroup = other as ExpressionGroup
                // The lists are compared with List.equals, so equal elements in the same order
                // count as a match.
                if (self.expressionList != otherGroup.expressionList) {
                    return falseResult
                } else if (self.nameValue != otherGroup.nameValue) {
                    val step = perfState + 19
                    ignoreState = step % 128
                    return if (step % 2 == 0) trueResult else falseResult
                } else {
                    return trueResult
                }
            }
        }

        // Decodes an obfuscated string: shifts each char through a reflected helper,
        // rotates the result and optionally reverses it.
        private fun decodeString(shift: Int, rotation: Int, reverse: Boolean, length: Int, source: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // DecodeState carries the current index, the current char and the rotation. The
            // reflected calls receive it as both of their arguments.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The reflected helper advances state.index on each call.
            while (state.index < length) {
                state.current = source[state.index]
                // Each source char is offset by shift before the reflected transform. For example,
                // shift 3 on char code 65 stores code 68, which then goes to the reflected method.
                chars[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The Method is looked up once per cache key and reused afterwards. The first
                    // lookup loads a class through ClassResolver.loadClass and takes the method
                    // name from decodeBytes.
                    var method = ClassResolver.methodCache.get(-126473159)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val resolved = ClassResolver.loadClass(
                            655 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            59 - (ViewConfiguration.getTapTimeout() shr 16),
                            (11422 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>
                        val start: Byte = -1
                        val seed = (start + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(start, seed, seed.toShort(), nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-126473159, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception, or the Throwable itself when there is no cause.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    // No code here assigns state.index inside this loop. It changes only through
                    // this reflected call, so whether the loop ends depends on that call.
                    var method = ClassResolver.methodCache.get(-582734498)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassResolver.loadClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1465,
                            38 - ExpandableListView.getPackedPositionGroup(0L),
                            (-1 - android.os.Process.getGidForName("")).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = nextStep + 5
                stepIndex = step % 128
                val parity = step % 2
            }
            // This rotates left by rotation. The first rotation chars move to the end and the rest
            // shift to the front. For example, abcde with rotation 2 becomes cdeab.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // This reverses after the rotation, so with both steps abcde and rotation 2 end as
            // baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val step = stepIndex + 77
                nextStep = step % 128
                val parity = step % 2
                while (state.index < length) {
                    val innerStep = stepIndex + 57
                    nextStep = innerStep % 128
                    val innerParity = innerStep % 2
                    // reversed is filled from the far end of chars. The reflected call again moves
                    // state.index forward.
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ClassResolver.methodCache.get(-582734498)
                        if (method == null) {
                            method = (ClassResolver.loadClass(
                                1466 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                37 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a string from the key bytes by running differences.
        private fun decodeBytes(start: Byte, seed: Byte, length: Short, out: Array<Any?>) {
            // The output has length*4+1 bytes. The loop writes the current value first and stops
            // once index reaches last, so length 0 writes only the starting value.
            val last = length * 4
            val bs = keyBytes
            var sourceIndex = start + 4
            // The starting byte is derived from seed alone. The key table supplies every later
            // byte.
            var value = seed * 3 + 107
            val result = ByteArray(last + 1)
            var index: Int
            if (bs == null) {
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                sourceIndex++
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor maps each byte to a char
                    // with high byte 0, giving chars in the range 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next table entry. sourceIndex
                // starts at start+4 and is incremented before each read.
                val delta = bs[sourceIndex]
                index++
                value = -delta + value
            }
        }
    }
}
