/*
 * Holds three mutable numbers, main as Int and year and language as Long, with equality and
 * hashing over all three, and a toString that joins them with label strings produced at run time.
 * Each label comes from decodeString, which runs a 16-round routine over pairs of chars, calling a
 * reflectively resolved static method for each half-round and another to advance its position. The
 * names for those lookups come from buildName, and the resolved methods are kept in
 * DecoderRegistry.methods under fixed keys so repeated calls reuse them.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState

data class ValueRecord private constructor(@JvmField var main: Int, @JvmField var year: Long, @JvmField var language: Long) {
    constructor() : this(0, 0L, 0L)

    companion object {
        // keyA and keyHigh feed the mixing terms in decodeString, while keyC and keyB are passed
        // to the two half-round calls; all four start as MIN_VALUE and receive their values in
        // init.
        private var keyA: Char = Character.MIN_VALUE
        private var keyB: Char = Character.MIN_VALUE
        private var keyC: Char = Character.MIN_VALUE
        private var keyHigh: Char = Character.MIN_VALUE
        // Read only by buildName, which walks it upward from offset 4 - 2*byte.
        private val encodedBytes: ByteArray = byteArrayOf()

        init {
            ValueRecord.keyA = 62233.toChar()
            ValueRecord.keyB = 18270.toChar()
            ValueRecord.keyC = 18435.toChar()
            ValueRecord.keyHigh = 52867.toChar()
        }

        // Exposed to Java as a static field through @JvmField.
        @JvmField
        val SIZE = 8

        // Builds a method name from encodedBytes; each byte becomes the char with the same code.
        private fun buildName(byte: Byte, length: Short, index: Int, chars: Array<Any?>) {
            // The output holds length*2 + 1 bytes: the first is 98 - 2*index, and each later byte
            // is the previous one plus the next entry of encodedBytes; with length 1 that gives
            // three bytes v, v + bytes[o] and v + bytes[o] + bytes[o+1].
            var offset = 4 - (byte * 2)
            var value = 98 - (index * 2)
            val bytes = encodedBytes
            val last = length * 2
            val bArr = ByteArray(last + 1)
            var i = 0
            while (true) {
                // The byte is stored before the exit check, so the slot at index last is filled
                // too; toByte keeps only the low 8 bits, so sums past 127 wrap.
                bArr[i] = value.toByte()
                if (i == last) {
                    // The string goes back through chars[0] rather than a return value; under this
                    // charset bytes that are negative as signed values come out as chars 128 to
                    // 255.
                    chars[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                i++
                value += bytes[offset]
                offset++
            }
        }

        // Decrypts two chars at a time over 16 rounds; the round primitives are resolved reflectively.
        private fun decodeString(length: Int, chars: CharArray, objects: Array<Any?>) {
            // state.index is the read position shared with the advancing call at the end of each
            // pair; nothing else in this loop changes it.
            val state = CipherState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                // Reads index + 1 with no bounds check, so the input length must be even or this
                // read throws ArrayIndexOutOfBoundsException.
                block[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 each round, so it is 17721 in round two
                // and -22782 in round three; it is a plain Int and is never masked.
                var sum = 58224
                for (round in 0 until 16) {
                    val c = block[1]
                    val c1 = block[0]
                    // First half-round mixing term: (c1 + sum) XOR ((c1 shl 4) + k), where k is
                    // keyA XORed with a 64-bit constant and cut to its low 16 bits by
                    // toInt().toChar().
                    val mixed = (c1.code + sum) xor
                        ((c1.code shl 4) + (keyA.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shifted = c1.code ushr 5
                    val firstKey = keyC
                    // The resolved method receives the other half, the mixing term, c1 ushr 5 and
                    // keyC, and its Char result replaces block[1]; it runs twice per round, so
                    // caching saves a getMethod call each time.
                    val first = try {
                        var method = DecoderRegistry.methods.get(1414262073)
                        if (method == null) {
                            val decoderClass = DecoderRegistry.loadClass(
                                (ViewConfiguration.getTouchSlop() shr 8) + 287,
                                21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 17865).toChar(),
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            // With all-zero arguments buildName produces a one-char name.
                            buildName(0, 0, 0, nameHolder)
                            method = decoderClass.getMethod(
                                nameHolder[0] as String,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                            )
                            DecoderRegistry.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, c.code, mixed, shifted, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = first
                    val c2 = block[0]
                    // The second half-round mirrors the first with roles swapped, mixing the new
                    // block[1] with keyHigh and passing block[0] and keyB, and its result replaces
                    // block[0].
                    val mixed2 = (first.code + sum) xor
                        ((first.code shl 4) + (keyHigh.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                    val shifted2 = first.code ushr 5
                    val secondKey = keyB
                    val second = try {
                        // Uses the same cache key as the first half-round, so whichever lookup
                        // runs first stores the Method and both branches then share it.
                        var method = DecoderRegistry.methods.get(1414262073)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val decoderClass = DecoderRegistry.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 286,
                                Color.argb(0, 0, 0, 0) + 21,
                                (17865 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, nameHolder)
                            method = decoderClass.getMethod(
                                nameHolder[0] as String,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                            )
                            DecoderRegistry.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, c2.code, mixed2, shifted2, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = second
                    sum -= 40503
                }
                // After 16 rounds the pair is written back at the same position it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Advances the shared state, which is passed as both arguments; as the only step
                // that can move state.index, the outer loop relies on it to end.
                try {
                    var method = DecoderRegistry.methods.get(-1543416063)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val groupSign = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                        val touchSlop = (ViewConfiguration.getTouchSlop() shr 8) + 27
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (DecoderRegistry.loadClass(
                            groupSign,
                            touchSlop,
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars go into the result, which is returned through
            // objects[0].
            objects[0] = String(decoded, 0, length)
        }
    }

    /**
     * Overwrites all three fields in place; because hashCode depends on them, an instance changed
     * while held in a HashSet or used as a HashMap key can no longer be found there.
     */
    fun update(main: Int, year: Long, language: Long) {
        this.main = main
        this.year = year
        this.language = language
    }

    override fun toString(): String {
        val main = this.main
        val year = this.year
        val language = this.language
        // The fields are copied to locals first, so every appended value comes from a single read
        // of each field.
        val length1 = 23 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val objects1 = arrayOfNulls<Any>(1)
        decodeString(length1, charArrayOf(), objects1)
        // The output alternates label and value: label one, main, label two, year, label three,
        // language, and then a closing label.
        val builder = StringBuilder((objects1[0] as String).intern()).append(main)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length2 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 7
        val objects2 = arrayOfNulls<Any>(1)
        decodeString(length2, charArrayOf(), objects2)
        builder.append((objects2[0] as String).intern()).append(year)
        val length3 = TextUtils.getOffsetBefore("", 0) + 11
        val objects3 = arrayOfNulls<Any>(1)
        decodeString(length3, charArrayOf(), objects3)
        builder.append((objects3[0] as String).intern()).append(language)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val length4 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1
        val objects4 = arrayOfNulls<Any>(1)
        // Only this call passes input chars, a single pair, so its block loop runs once; the other
        // three pass empty arrays, so their loop body never runs.
        decodeString(length4, charArrayOf('\u6e94', '\u8644'), objects4)
        return builder.append((objects4[0] as String).intern()).toString()
    }

    /**
     * Combines the three fields with multiplier 31; for main 1, year 2 and language 3 the result
     * is (1*31 + 2)*31 + 3 = 1026.
     */
    override fun hashCode(): Int = (this.main.hashCode() * 31 + this.year.hashCode()) * 31 + this.language.hashCode()

    /**
     * Two records are equal exactly when all three fields match, which keeps equals consistent
     * with hashCode; a data class cannot be open, so the type check needs no subclass handling.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValueRecord) {
            return false
        }
        val value = other
        if (this.main != value.main) {
            return false
        }
        if (this.year != value.year) {
            return false
        }
        return this.language == value.language
    }
}
