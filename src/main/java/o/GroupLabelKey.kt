/*
 * Holds a group with an optional tag and label, and serves as a value key whose equality and hash
 * both combine all three parts. equals passes itself and the other object through invokeEquals to
 * matchLayouts, which compares the group by reference and the tag and label by value. toString
 * puts four decoded pieces of text around the group, tag and label, and each piece comes from
 * decodeString. decodeString sends every input char through two methods found by reflection, and
 * it caches both methods in ReflectionCache.methodCache under fixed integer keys.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * 그룹과 선택적인 태그, 라벨로 이루어진 키
 */
internal class GroupLabelKey(
    val group: GroupSelection.Group,
    val tag: String? = null,
    val label: String? = null,
) {
    /**
     * Uses the usual 31-multiplier mix, and a null tag or label counts as 0. For example,
     * groupHash 1 with no tag and no label gives (1*31+0)*31+0 = 961. Keys that matchLayouts calls
     * equal share the same group instance, so they get equal hashes.
     */
    override fun hashCode(): Int {
        val groupHash = group.hashCode()
        val tagHash = tag?.hashCode() ?: 0
        return (groupHash * 31 + tagHash) * 31 + (label?.hashCode() ?: 0)
    }

    /**
     * The three integer arguments have no effect, because invokeEquals reads only the args array.
     */
    override fun equals(other: Any?): Boolean {
        return invokeEquals(arrayOf(this, other), -1424413826, 1424413826,
            System.identityHashCode(this)) as Boolean
    }

    /**
     * StringBuilder.append(Any?) writes a null tag or label as "null", so toString never throws on
     * missing parts.
     */
    override fun toString(): String {
        val head = arrayOfNulls<Any>(1)
        decodeString(61027 - KeyEvent.keyCodeFromString(""), charArrayOf(), head)
        val builder = StringBuilder((head[0] as String).intern()).append(group)
        val afterGroup = arrayOfNulls<Any>(1)
        decodeString(Color.red(0) + 28571, charArrayOf(), afterGroup)
        builder.append((afterGroup[0] as String).intern()).append(tag)
        val afterTag = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getLongPressTimeout() shr 16) + 22051, charArrayOf(), afterTag)
        builder.append((afterTag[0] as String).intern()).append(label)
        val tail = arrayOfNulls<Any>(1)
        decodeString(64997 - View.MeasureSpec.getMode(0), charArrayOf('\ub729'), tail)
        return builder.append((tail[0] as String).intern()).toString()
    }

    companion object {
        /**
         * This is the byte table that unpackBytes reads from.
         */
        private val EMPTY = byteArrayOf()
        /**
         * decodeString folds this key, XORed with a constant, into every decoded value.
         */
        private var decodeKey = -4944451818149404656L

        // 리플렉션으로 찾을 메서드 이름을 바이트 표에서 만든다
        private fun unpackBytes(lengthSeed: Int, offset: Short, base: Int, ref: Array<Any?>) {
            var value = base * 4 + 105
            val table = EMPTY
            // Each caller passes 0 as lengthSeed, so the buffer holds one byte, last is 0, and the
            // loop returns on its first pass without indexing table.
            val newSize = 1 - (lengthSeed * 3)
            val newBuf = ByteArray(newSize)
            val last = 0 - (lengthSeed * 3)
            var index = -1
            var position = offset + 4
            while (true) {
                index++
                newBuf[index] = value.toByte()
                if (index != last) {
                    position++
                    value += table[position]
                } else {
                    // Masking with 0xff maps each byte into 0..255, so negative bytes do not
                    // sign-extend into high chars.
                    ref[0] = String(CharArray(newBuf.size) { (newBuf[it].toInt() and 0xff).toChar() })
                    return
                }
            }
        }

        // 암호화된 문자열을 복호화한다
        private fun decodeString(seed: Int, input: CharArray, ref: Array<Any?>) {
            // Method.invoke wraps errors in InvocationTargetException, and rethrowing the cause
            // lets callers see the underlying exception.
            try {
                // The reflected methods read and update this shared state, and the loops depend on
                // that because neither loop increments index itself.
                val state = DecodeState()
                state.seed = seed
                val values = LongArray(input.size)
                state.index = 0
                while (state.index < input.size) {
                    val position = state.index
                    val current = input[state.index]
                    // On a cache miss, the method is loaded and stored once under this key, and
                    // later chars reuse it.
                    var mix = ReflectionCache.methodCache.get(570271308)
                    if (mix == null) {
                        val owner = ReflectionCache.loadClass(998 - Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 51,
                            (64611 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackBytes(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                        // The lookup signature is (int, Object, Object), which matches the call
                        // below that passes the char code and the state twice.
                        mix = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(570271308, mix)
                    }
                    val mixed = (mix as Method).invoke(null, current.code, state, state) as Long
                    // Each output value is the mixed result XORed with decodeKey and the constant,
                    // and it is stored at the position read before the call.
                    values[position] = mixed xor (decodeKey xor 0x77e78d67f0f91710L)
                    var advance = ReflectionCache.methodCache.get(801759352)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(Color.green(0) + 1293,
                            4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (Color.argb(0, 0, 0, 0) + 22757).toChar()) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackBytes(zero.toInt(), minusOne.toShort(), (-minusOne).toByte().toInt(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The second pass cuts each long down to its low 16 bits, which gives one char per
                // input char.
                val decoded = CharArray(input.size)
                // Index goes back to 0 so that the second pass again walks from the start through
                // the same advance method.
                state.index = 0
                while (state.index < input.size) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var advance = ReflectionCache.methodCache.get(801759352)
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(1293 - Color.blue(0), Color.red(0) + 4,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22757).toChar()) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackBytes(zero.toInt(), minusOne.toShort(), (-minusOne).toByte().toInt(), name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(801759352, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                ref[0] = String(decoded)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        @JvmStatic
        fun invokeEquals(args: Array<Any?>, key: Int, mask: Int, identity: Int): Any {
            return matchLayouts(args)
        }

        @JvmStatic
        private fun matchLayouts(args: Array<Any?>): Any {
            val thiz = args[0] as GroupLabelKey
            val other = args[1]
            // A reference match returns true before any type or field check.
            if (thiz === other) {
                return true
            }
            if (other !is GroupLabelKey) {
                return false
            }
            // Groups must be the same instance, while tags and labels are compared with ==, so two
            // null tags count as equal.
            return thiz.group === other.group &&
                    thiz.tag == other.tag &&
                    thiz.label == other.label
        }
    }
}
