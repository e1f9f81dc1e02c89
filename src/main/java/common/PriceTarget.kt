/*
 * Holds a target price and an elapsed-time string read from JSON by the field annotations, with
 * value-based equality and a toString. toString puts the two field values between three strings
 * from decodeString. decodeString transforms a character buffer through two reflectively loaded
 * methods, whose names come from decodeName, and caches both in DecoderRegistry.methods under
 * fixed ids.
 */
package common

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.DecoderRegistry
import java.lang.reflect.Method
import o.DecodeCursor
import o.JsonName

class PriceTarget {
    @field:JsonName(value = "elapsed_time_string")
    private var elapsedTimeString: String? = null

    @field:JsonName(value = "target_price")
    private var targetPrice: Double = 0.0

    fun getElapsedTimeString(): String? {
        return elapsedTimeString
    }

    fun getTargetPrice(): Double {
        return targetPrice
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(Drawable.resolveOpacity(0, 0), charArrayOf(), prefix)
        // The result reads prefix, targetPrice, separator, elapsedTimeString, suffix; a null
        // elapsedTimeString is appended as "null".
        val builder = StringBuilder((prefix[0] as String).intern()).append(targetPrice)
        val separator = arrayOfNulls<Any>(1)
        decodeString(View.MeasureSpec.getMode(0), charArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(elapsedTimeString)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // A null elapsedTimeString contributes 0, matching equals, which treats two nulls as
        // equal.
        return java.lang.Double.hashCode(targetPrice) * 31 + (elapsedTimeString?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceTarget) return false
        // Double.compare makes NaN equal NaN and tells 0.0 from -0.0, which agrees with
        // Double.hashCode above.
        if (java.lang.Double.compare(targetPrice, other.targetPrice) != 0) return false
        return elapsedTimeString == other.elapsedTimeString
    }

    companion object {
        private const val DECODE_KEY = -2608619683927911862L
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0]; each character is transformed by a reflectively loaded helper.
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = DecodeCursor.prepare(DECODE_KEY xor 0xaffb532e2249ab5euL.toLong(), chars, seed)
            // The first four characters only serve as the mixing key for the rest and are left out
            // of the result.
            cursor.index = 4
            while (cursor.index < decoded.size) {
                // offset is the character's position in the output, e.g. index 6 gives offset 2.
                cursor.offset = cursor.index - 4
                // Saved now because the second call below gets the cursor and may change its index
                // before the next round.
                val position = cursor.index
                // Each character is XORed with one of the first four, chosen by index mod 4, so
                // index 5 mixes with decoded[1].
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                try {
                    val args = arrayOf<Any?>(mixed, offset, DECODE_KEY)
                    var method: Any? = DecoderRegistry.methods.get(886304751)
                    if (method == null) {
                        val type = DecoderRegistry.loadClass(
                            1443 - TextUtils.getOffsetBefore("", 0),
                            4 - KeyEvent.getDeadChar(0, 0),
                            (KeyEvent.keyCodeFromString("") + 46078).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        DecoderRegistry.methods.put(886304751, method)
                    }
                    // The helper's result replaces the character in place.
                    decoded[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // Nothing in this loop increments cursor.index; the loop can only move on
                    // through this call, which receives the cursor twice.
                    var method: Any? = DecoderRegistry.methods.get(-789587392)
                    if (method == null) {
                        val classId = 1080 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val type = DecoderRegistry.loadClass(
                            classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10,
                            Drawable.resolveOpacity(0, 0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DecoderRegistry.methods.put(-789587392, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Output skips the four key characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Rebuilds a reflective method name from NAME_TABLE into out[0].
        private fun decodeName(base: Byte, length: Short, start: Short, out: Array<Any?>) {
            // With start 0 this begins at 3, and it is incremented before each read, so the first
            // table byte read is at 4.
            var index = 3 - start * 3
            val table = NAME_TABLE
            var value = 66 - base
            // Both callers pass length 0, giving size 1, so the loop returns after writing its
            // first byte and never reads the table.
            val size = length * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            // A null table lowers the starting value by size.
            if (table == null) {
                value += -size
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 turns each byte into exactly one character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table entry.
                value += -table!![index]
                position = next
            }
        }
    }
}
