/*
 * Provides the navigation directions for the i_mastHeading_next action, carrying one boolean
 * argument. The argument's bundle key and the text of toString are not literals; decodeString
 * builds them at call time. decodeString gets a length, a start index and a first character from
 * helper methods it finds by reflection and caches in ReflectionCache.methods. It then walks
 * byteTable or shortTable backwards to produce the remaining characters. decodeName supplies the
 * method names for those lookups, and every call shares the companion's tables and key fields.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.navigation.NavDirections
import java.lang.reflect.Method
import o.DecodeState

/**
 * Callers get directions only through create, because ActionNext is private.
 */
class MastHeadingDirections {


    companion object {
        /**
         * Always passes true as the flag.
         */
        fun create(): NavDirections {
            return ActionNext(true)
        }
    }


    /**
     * Equality and hash depend only on enabled, so two instances with the same flag compare as the
     * same directions.
     */
    private class ActionNext(@JvmField val enabled: Boolean = false) : NavDirections {

        override val actionId: Int = R.id.i_mastHeading_next

        /**
         * Builds a new Bundle on each access, so a caller can change the result without affecting
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val s = Bundle()
                // Each argument below comes from a platform call on fixed inputs, and the sign
                // expression on length turns it into -1, 0 or 1 before the addition.
                val length = PointF.length(0.0f, 0.0f)
                val key = arrayOfNulls<Any>(1)
                // decodeString always writes out[0], so the cast below never sees null; it gets an
                // empty string when the decoded length is not positive.
                decodeString(
                    -12 - Process.getGidForName(""),
                    (KeyEvent.getDeadChar(0, 0) + 51).toByte(),
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1757794707,
                    (121 - Color.blue(0)).toShort(),
                    -1949477153 - AndroidCharacter.getMirror('0').code,
                    key
                )
                // intern returns the canonical String instance, so repeated reads share one key
                // object.
                s.putBoolean((key[0] as String).intern(), enabled)
                return s
            }

        /**
         * Joins a decoded prefix, the flag and a decoded suffix, and decodes both pieces again on
         * every call, each time paying for the reflective calls in decodeString.
         */
        override fun toString(): String {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val prefix = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.getOffsetBefore("", 0) - 11,
                (62 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                1757794680 - ImageFormat.getBitsPerPixel(0),
                (-35 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toShort(),
                View.MeasureSpec.getSize(0) - 1949477184,
                prefix
            )
            // minVolume feeds only the sign term of the suffix's offset argument.
            val minVolume = AudioTrack.getMinVolume()
            val suffix = arrayOfNulls<Any>(1)
            decodeString(
                -11 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (TextUtils.indexOf("", "", 0, 0) + 53).toByte(),
                1757794638 - TextUtils.getOffsetBefore("", 0),
                (-21 - Color.argb(0, 0, 0, 0)).toShort(),
                -1949477158 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                suffix
            )
            return (prefix[0] as String).intern() + enabled + (suffix[0] as String).intern()
        }

        /**
         * Uses only enabled, the same field equals compares, which keeps the hash contract.
         */
        override fun hashCode(): Int {
            return enabled.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // The smart cast after this check lets other.enabled be read without an explicit cast.
            if(other !is ActionNext) return false

            return enabled == other.enabled
        }

        companion object {
            /**
             * Character source for the loop when byteTable is null; in that case decodeString
             * dereferences it with !!.
             */
            private var shortTable: ShortArray? = null
            /**
             * decodeName reads this only after the first output byte, and with size 0 it never
             * reads it.
             */
            private val nameBytes: ByteArray? = byteArrayOf()
            /**
             * These keys go to the reflective helpers, or get xored with a fixed long mask before
             * use.
             */
            private var decodeKey = -1866761174
            private var lengthKey = 125915899
            private var offsetKey = 1941175200
            /**
             * Because this starts non-null, decodeString takes its byte-table branches, and the
             * shortTable branches run only if it is null.
             */
            private var byteTable: ByteArray? = byteArrayOf()

            // Decodes an obfuscated string through reflectively looked-up helpers and stores it in out[0].
            private fun decodeString(lengthSeed: Int, xorKey: Byte, firstCharSeed: Int, shift: Short, offset: Int, out: Array<Any?>) {
                // state carries index, count, current and previous from the first-character helper
                // into the loop below.
                val state = DecodeState()
                val builder = StringBuilder()
                // Resolves the length helper once and caches it under its integer key, so later
                // calls skip class loading and getMethod.
                var length = try {
                    val method = ReflectionCache.methods.get(-1723615470) ?: run {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1301,
                            (ViewConfiguration.getTapTimeout() shr 16) + 4,
                            (1098 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        val found = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1723615470, found)
                        found
                    }
                    (method as Method).invoke(null, lengthSeed, lengthKey) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception in InvocationTargetException,
                    // so rethrowing the cause surfaces the helper's own exception; with no cause,
                    // the throwable itself is rethrown.
                    throw e.cause ?: e
                }
                // A length of -1 means the real length must be read from a table.
                val flag = if (length == -1) 1 else 0
                if (flag != 0) {
                    var table = byteTable
                    if (table != null) {
                        val bytes = ByteArray(table.size)
                        for (i in table.indices) {
                            val value = table[i]
                            bytes[i] = try {
                                val method = ReflectionCache.methods.get(-1891580838) ?: run {
                                    val found = (ReflectionCache.loadClass(
                                        (KeyEvent.getMaxKeyCode() shr 16) + 224,
                                        62 - ExpandableListView.getPackedPositionChild(0L),
                                        (686 - View.MeasureSpec.getSize(0)).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1891580838, found)
                                    found
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        table = bytes
                    }
                    if (table != null) {
                        val rawTable = byteTable
                        // The offset helper maps offset and offsetKey to the slot in rawTable that
                        // holds the encoded length.
                        val index = try {
                            val method = ReflectionCache.methods.get(-1723615470) ?: run {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionCache.loadClass(
                                    1302 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                                    (1050 - KeyEvent.normalizeMetaState(0)).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                val found = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1723615470, found)
                                found
                            }
                            (method as Method).invoke(null, offset, offsetKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Masks the table entry to its low byte, adds the masked lengthKey and
                        // truncates back to a byte, so the length falls in -128..127 and any value
                        // that is not positive gives an empty string.
                        length = ((rawTable!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                                + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                    } else {
                        // Derives the length the same way from shortTable, but truncates to 16
                        // bits instead of 8.
                        length = ((shortTable!![offset + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                                xor 0x103f3a52078152f1L).toInt().toShort()
                                + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // Reading runs downward from this index, and the table-path flag moves the
                    // start one slot higher; for example, with length 3 the loop reads the start
                    // slot and the one below it.
                    state.index = offset + length - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt() +
                            if (flag != 0) 1 else 0
                    // The four-argument helper receives state, firstCharSeed, decodeKey and
                    // builder, and state.current is appended afterwards as the first character.
                    val result = try {
                        val method = ReflectionCache.methods.get(-1781857480) ?: run {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(
                                1427 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                4 - (KeyEvent.getMaxKeyCode() shr 16),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            val found = type.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methods.put(-1781857480, found)
                            found
                        }
                        (method as Method).invoke(null, state, firstCharSeed, decodeKey, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    // A null byteTable selects the shortTable branch in the loop, which reads the
                    // raw arrays and masks each entry itself.
                    var table = byteTable
                    if (table != null) {
                        val bytes = ByteArray(table.size)
                        for (i in table.indices) {
                            bytes[i] = (table[i].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        }
                        table = bytes
                    }
                    val useBytes = if (table != null) 1 else 0
                    state.count = 1
                    // Produces length - 1 more characters, each equal to the previous character
                    // plus the shifted entry xored with xorKey; with length 1, only the first
                    // character remains.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // Truncating value + shift to a byte before the xor keeps each step in
                            // the signed byte range, and the short branch does the same with 16
                            // bits.
                            val value = (byteTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            state.current = state.previous + ((value + shift).toByte().toInt() xor xorKey.toInt())
                        } else {
                            val value = (shortTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                            state.current = state.previous + ((value + shift).toShort().toInt() xor xorKey.toInt())
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // Also runs when length is not positive, so out[0] is then the empty string.
                out[0] = builder.toString()
            }

            // Builds a short method name from the embedded byte table and stores it in out[0].
            private fun decodeName(size: Byte, seed: Short, position: Int, out: Array<Any?>) {
                // Each output byte after the first equals the previous byte minus the next source
                // byte, a running difference over nameBytes that starts from this seed-derived
                // value.
                var value = 73 - seed * 5
                // Allows two source bytes per size step plus the first byte; each call here passes
                // size 0, giving a one-character name without reading nameBytes.
                val length = size * 2 + 1
                // Each step of position moves the start read index back by two.
                var index = 4 - position * 2
                val source = nameBytes
                val result = ByteArray(length)
                var i: Int
                // With no source, the seed is negated and offset by the start index, and the index
                // advances.
                if (source == null) {
                    val previous = index
                    index++
                    value = -value + previous
                    i = 0
                } else {
                    i = 0
                }
                while (true) {
                    val next = i + 1
                    result[i] = value.toByte()
                    if (next == length) {
                        // ISO-8859-1 maps each byte to the char with the same value 0–255, so the
                        // name has exactly length characters.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    // Reads happen only while more bytes are still needed, so the index never goes
                    // past what the name length requires.
                    val b = source!![index]
                    index++
                    value = -b + value
                    i = next
                }
            }
        }
    }

}
