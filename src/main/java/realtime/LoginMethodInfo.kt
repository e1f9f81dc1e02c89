/*
 * Holds a login method and an optional login factor, both tagged with payload key names, with
 * equality and hashing over the two fields. toString builds its text around three fragments, each
 * produced by the companion's decode routine from encoded arrays held in the companion. decode
 * resolves its helper methods by reflection through ReflectionCache and stores each Method under
 * an integer key, so later calls reuse it; buildName produces the names used in those lookups. The
 * companion's counter fields are shared by all instances, and most methods here update them as a
 * side effect.
 */
package realtime

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/** Serialized login method together with its optional login factor. */
class LoginMethodInfo(
    @JvmField @field:PayloadKey(name = "login_method") val loginMethod: String,
    @JvmField @field:PayloadKey(name = "login_factor") var loginFactor: String?
) {
    /**
     * Returns prefix, loginMethod, separator, loginFactor and suffix joined in that order; each of
     * the three fragments is the String that decode writes into slot 0 of a one-element array. A
     * null loginFactor appears as the text "null", because StringBuilder.append with a null String
     * appends those four characters.
     */
    override fun toString(): String {
        val method = loginMethod
        val factor = loginFactor
        val maxVolume = AudioTrack.getMaxVolume()
        // The inner expression is the sign of the maximum volume as 1, 0 or -1, so prefixLength is
        // -23, -22 or -21.
        val prefixLength = -22 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val prefixKey = (Color.rgb(0, 0, 0) + 16777216).toByte()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val uptimeMillis = SystemClock.uptimeMillis()
        val prefixParts = arrayOfNulls<Any>(1)
        decode(
            prefixLength, prefixKey,
            454240053 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
            (-95 - uptimeMillis.compareTo(0L)).toShort(),
            336837971 - ExpandableListView.getPackedPositionChild(0L), prefixParts
        )
        // The cast holds because decode always ends by storing builder.toString() in out[0];
        // intern returns the pooled instance of that text.
        val prefix = (prefixParts[0] as String).intern()
        val builder = StringBuilder(prefix).append(method)

        val separatorLength = KeyEvent.getDeadChar(0, 0) - 23
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val separatorParts = arrayOfNulls<Any>(1)
        decode(
            separatorLength,
            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(),
            (ViewConfiguration.getTapTimeout() shr 16) + 454240014,
            (TextUtils.indexOf("", '0', 0, 0) + 24).toShort(),
            336838009 - (ViewConfiguration.getWindowTouchSlop() shr 8), separatorParts
        )
        val withFactor = builder.append((separatorParts[0] as String).intern()).append(factor)

        // TextUtils.indexOf finds nothing in an empty string and returns -1, so suffixLength is
        // -23.
        val suffixLength = TextUtils.indexOf("", '0') - 22
        val suffixKey = (48 - AndroidCharacter.getMirror('0').code).toByte()
        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
        // compareTo yields 1 for a positive elapsed time, so the seed is then 454240011.
        val suffixSeed = 454240012 - elapsedNanos.compareTo(0L)
        val suffixShift = (Drawable.resolveOpacity(0, 0) + 108).toShort()
        val suffixOffset = 336838022 - ExpandableListView.getPackedPositionChild(0L)
        val suffixParts = arrayOfNulls<Any>(1)
        decode(suffixLength, suffixKey, suffixSeed, suffixShift, suffixOffset, suffixParts)
        val result = withFactor.append((suffixParts[0] as String).intern()).toString()
        // The modulo keeps the shared counters in 0..127; the result of toString does not depend
        // on them.
        val step = accessTurn + 37
        accessCount = step % 128
        return result
    }

    /**
     * Standard 31-multiplier combination matching equals: a null factor contributes 0, so if
     * loginMethod hashes to 2 and the factor is null, the result is 62.
     */
    override fun hashCode(): Int {
        val step = accessTurn + 93
        accessCount = step % 128
        val hash = loginMethod.hashCode()
        val factor = loginFactor
        val factorHash: Int
        if (factor == null) {
            val nullStep = accessTurn + 81
            accessCount = nullStep % 128
            factorHash = 0
        } else {
            factorHash = factor.hashCode()
        }
        return hash * 31 + factorHash
    }

    /**
     * After the identity shortcut, only another LoginMethodInfo can be equal, and both fields are
     * compared with null-safe structural equality, so two null factors count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val step = accessCount + 65
        accessTurn = step % 128
        if (this === other) {
            return true
        }
        if (other is LoginMethodInfo) {
            if (loginMethod != other.loginMethod) {
                return false
            }
            if (loginFactor != other.loginFactor) {
                val mismatchStep = accessCount + 95
                accessTurn = mismatchStep % 128
                return false
            }
            val doneStep = accessTurn + 119
            accessCount = doneStep % 128
            if (doneStep % 2 != 0) {
                // Throws ArithmeticException on this path
                val trap = 51 / 0
            }
            return true
        }
        return false
    }

    companion object {
        private const val MASK = 0x103f3a52078152f1L
        private const val NAME_BASE = 64

        /**
         * Starts null; decode reads it only when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        private val nameTable: ByteArray = byteArrayOf()
        private var decodeCount: Int = 0
        private var decodeTurn: Int = 1
        private var accessCount: Int = 0
        private var accessTurn: Int = 1
        private var builderKey: Int = -479360017
        private var lengthKey: Int = 125915879
        private var offsetKey: Int = -328396707
        /**
         * The byte source decode prefers; while it is non-null, the character loop reads from it
         * instead of encodedShorts.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Writes a decoded string into out[0]. A reflectively resolved method turns lengthSeed and
         * lengthKey into a character count; a count of -1 on an even counter step is recomputed
         * from the encoded arrays. For a positive count, a second reflective call produces the
         * first character in state.current, and each further character is the previous one plus a
         * value taken from the encoded arrays read backwards from state.index. A count of zero or
         * less leaves the output empty.
         */
        private fun decode(
            lengthSeed: Int,
            xorKey: Byte,
            builderSeed: Int,
            shift: Short,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length: Int = try {
                // Method lookups are cached under fixed integer keys, so the class load and
                // getMethod happen only on the first miss for that key.
                var method = ReflectionCache.methods.get(-1723615470)
                if (method == null) {
                    val first = (KeyEvent.getMaxKeyCode() shr 16) + 1301
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val owner = ReflectionCache.loadClass(
                        first,
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 4,
                        (ExpandableListView.getPackedPositionChild(0L) + 1051).toChar()
                    ) as Class<*>
                    val start: Byte = -1
                    val half = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // Passing -1, 0, 0 makes buildName emit a one-character name, since its length
                    // is half * 2 + 1.
                    buildName(start.toInt(), half, half, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1723615470, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original error, falling back to the caught
                // Throwable when there is no cause.
                throw e.cause ?: e
            }
            val flagged: Int
            // Recomputation is gated on both the -1 sentinel and an even counter step; any other
            // count is used as returned.
            if (length == -1) {
                val step = decodeTurn + 107
                decodeCount = step % 128
                flagged = if (step % 2 == 0) 1 else 0
            } else {
                flagged = 0
            }
            if (flagged != 0) {
                // Each byte is mapped through a reflectively resolved converter into a fresh copy,
                // so encodedBytes itself is not modified here.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val source = bytes[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(source.toInt())
                            var convert = ReflectionCache.methods.get(-1891580838)
                            if (convert == null) {
                                convert = (ReflectionCache.loadClass(
                                    223 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    TextUtils.getCapsMode("", 0, 0) + 63,
                                    (Color.alpha(0) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1891580838, convert)
                            }
                            (convert as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = mapped
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val step = decodeCount + 25
                    decodeTurn = step % 128
                    val shifted: Int
                    // The counter parity selects between an OR-based and an XOR-based formula for
                    // the recomputed count; both read one element of encodedBytes at an index
                    // returned by the reflective helper.
                    if (step % 2 == 0) {
                        val source = encodedBytes
                        val key = offsetKey
                        val position = try {
                            var method = ReflectionCache.methods.get(-1723615470)
                            if (method == null) {
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val owner = ReflectionCache.loadClass(
                                    1301 - packedGroup.compareTo(0L),
                                    4 - Color.blue(0),
                                    (TextUtils.indexOf("", "", 0) + 1050).toChar()
                                ) as Class<*>
                                val start: Byte = -1
                                val half = (start + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(start.toInt(), half, half, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1723615470, method)
                            }
                            (method as Method).invoke(null, offset, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        shifted = (source!![position].toLong() or MASK).toInt().toByte().toInt() shl
                                (lengthKey.toLong() * 1170718552127263473L).toInt()
                    } else {
                        val source = encodedBytes
                        val key = offsetKey
                        val position = try {
                            var method = ReflectionCache.methods.get(-1723615470)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    TextUtils.getOffsetAfter("", 0) + 1301,
                                    Color.argb(0, 0, 0, 0) + 4,
                                    (1050 - (android.os.Process.myTid() shr 22)).toChar()
                                ) as Class<*>
                                val start: Byte = -1
                                val half = (start + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(start.toInt(), half, half, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1723615470, method)
                            }
                            (method as Method).invoke(null, offset, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        shifted = (source!![position].toLong() xor MASK).toInt().toByte().toInt() +
                                (lengthKey.toLong() xor MASK).toInt()
                    }
                    // Truncation to a signed byte limits the recomputed count to -128..127, and
                    // any non-positive result yields an empty string.
                    length = shifted.toByte().toInt()
                } else {
                    // With no byte source available, the count comes from encodedShorts at offset
                    // plus a key-derived adjustment, truncated to a Short.
                    length = ((encodedShorts!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort().toInt() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                    val step = decodeCount + 69
                    decodeTurn = step % 128
                }
            }
            if (length > 0) {
                // Reading starts at the far end of the segment and moves down. For example, with
                // offset 10, length 5 and a zero adjustment, the start index is 13, or 14 when
                // flagged.
                val start = offset + length - 2 + (offsetKey.toLong() xor MASK).toInt()
                val extra: Int
                if (flagged != 0) {
                    val step = decodeCount + 73
                    decodeTurn = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val builderKeyValue = builderKey
                val target = try {
                    var prepare = ReflectionCache.methods.get(-1781857480)
                    if (prepare == null) {
                        val owner = ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 1427,
                            3 - TextUtils.indexOf("", '0', 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val half = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toInt(), half, (half + 1).toByte(), name)
                        prepare = owner.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-1781857480, prepare)
                    }
                    (prepare as Method).invoke(null, state, builderSeed, builderKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var table = encodedBytes
                if (table != null) {
                    val step = decodeCount + 27
                    decodeTurn = step % 128
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        val turn = decodeCount + 61
                        decodeTurn = turn % 128
                        copy[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = copy
                }
                // useBytes is 1 whenever encodedBytes is non-null, which makes the loop read bytes
                // rather than shorts.
                val useBytes: Int
                if (table != null) {
                    useBytes = 1
                } else {
                    val step = decodeTurn + 53
                    decodeCount = step % 128
                    useBytes = 0
                }
                // The count starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more. A length of 3 runs two iterations.
                state.count = 1
                // Each character is derived from the previous one and the next encoded element, read backwards
                while (state.count < length) {
                    if (useBytes != 0) {
                        val step = decodeCount + 51
                        decodeTurn = step % 128
                        val value = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        // The element plus shift is truncated to a byte before the XOR. For
                        // example, previous 'A' (65), a truncated value of 3 and xorKey 0 give 65
                        // + 3 = 68, so the next character is 'D'.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        // Same step as the byte branch, but with 16-bit truncation, so elements of
                        // encodedShorts can carry larger differences.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Runs even when length is not positive, so out[0] then holds an empty string rather
            // than staying null.
            out[0] = builder.toString()
        }

        /**
         * Produces a string of half * 2 + 1 characters. The first has the value seed * 5 + 68, and
         * each later one adds the next entry of nameTable, starting at index start + 5. With half
         * 1, three bytes are built, reading nameTable at start + 5 and start + 6.
         */
        private fun buildName(start: Int, half: Byte, seed: Byte, out: Array<Any?>) {
            val last = half * 2
            var source = start + 4
            var value = seed * 5 + 68
            val table = nameTable
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                position = 0
                value += last
            } else {
                position = 0
            }
            while (true) {
                // Only the low 8 bits of the running sum are stored, so the sum wraps modulo 256
                // per character.
                bytes[position] = value.toByte()
                // The loop writes position 0 through last inclusive, filling every slot of the
                // array before returning.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                source++
                position++
                value += table[source]
            }
        }
    }
}
