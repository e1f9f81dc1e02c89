/*
 * Watches an EditText and, after each edit, checks the text for a marker string and a separator
 * string that are both produced at run time by decode. When the marker is present and the text
 * after the last separator exceeds five characters, it swaps in a shorter copy of the text. decode
 * gets its helpers by reflection through RuntimeLoader, caching each Method in RuntimeLoader.cache
 * under a fixed integer key, and decodeName builds the method names for those lookups. The
 * counters live in the companion object, so every instance shares them. Each callback and decode
 * step advances these counters, and their parity picks some branches.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView

import java.lang.reflect.Method
import o.DecodeCursor

/**
 * Drops the last typed character once the text after the last separator grows longer than five characters.
 */
class SegmentLengthWatcher(private val editText: EditText) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val next = callCounter + 113
        callParity = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Advances callCounter from callParity; both counters are non-negative, so % 128 keeps the
     * result in 0..127.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val next = callParity + 31
        callCounter = next % 128
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null Editable is ignored, so nothing is decoded or changed for it.
        editable?.let {
            val newStr = it.toString()
            val first = callParity + 63
            callCounter = first % 128
            val editText = this.editText
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // decode writes into this one-element array, which is then read back as the marker
            // string.
            val marker = arrayOfNulls<Any>(1)
            // Arguments are built from platform calls; for instance, a positive elapsed CPU time
            // has sign 1, so the first argument is -95 - 1 = -96.
            decode(
                -95 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                KeyEvent.keyCodeFromString("").toByte(),
                -1171401081 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (KeyEvent.getModifierMetaStateMask().toByte() - 25).toShort(),
                1140790368 + Color.rgb(0, 0, 0),
                marker
            )
            // Text without the marker is left as typed, so the separator is decoded only when it
            // is needed.
            if (newStr.contains((marker[0] as String).intern())) {
                val second = callParity + 61
                callCounter = second % 128
                // The sign of the minimum volume shifts the third argument of the next call by -1,
                // 0 or 1.
                val minVolume = AudioTrack.getMinVolume()
                val separator = arrayOfNulls<Any>(1)
                decode(
                    (android.os.Process.myPid() shr 22) - 96,
                    View.resolveSizeAndState(0, 0, 0).toByte(),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 1171401081,
                    (-26 - View.combineMeasuredStates(0, 0)).toShort(),
                    TextUtils.indexOf("", '0') + 1124013153,
                    separator
                )
                // Only the last piece of the split is checked; if the separator were a comma,
                // "a,bcdefg" gives "bcdefg", six characters, which is over the limit. Text without
                // the separator is a single piece, so its whole length is checked.
                val split = newStr.split((separator[0] as String).intern()).toTypedArray()
                val lastIndex = split.last()

                if (lastIndex.length > 5) {
                    val third = callCounter + 91
                    callParity = third % 128
                    // The watcher is detached before setText and re-attached afterwards, because
                    // setText would otherwise fire afterTextChanged on this same watcher while it
                    // is still running.
                    editText.removeTextChangedListener(this)
                    val substring = if (third % 2 == 0) {
                        it.subSequence(1, it.length ushr 1)
                    } else {
                        // Drops the final character, so with the comma example "a,bcdefg" becomes
                        // "a,bcdef".
                        it.subSequence(0, it.length - 1)
                    }
                    editText.setText(substring)
                    // setText resets the selection, so the cursor is moved back to the end.
                    editText.setSelection(editText.text.length)
                    editText.addTextChangedListener(this)
                }
            }
        }
    }

    companion object {
        /**
         * Stored values are XORed with this mask and then truncated by toInt, toByte or toShort,
         * so only its low bits reach any result.
         */
        private const val XOR_MASK = 0x103f3a52078152f1L

        /**
         * decode reads from this when cipherBytes is null, or when the parity check leaves
         * useBytes at zero.
         */
        private var encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed = 0

        // Counters that steer the decoder's branches.
        private var decodeCounter = 0
        private var decodeParity = 1

        // Counters updated on every watcher callback.
        private var callCounter = 0
        private var callParity = 1

        /**
         * These are shared by every decode call. cipherShift and cipherDelta are XORed with
         * XOR_MASK before use as an index offset and an additive term, and cipherDelta is also
         * passed unmasked to the first helper.
         */
        private val cipherKey = 1112767318
        private val cipherDelta = 125915822
        private val cipherShift = -1165903535
        private val cipherBytes: ByteArray? = byteArrayOf(83)

        /**
         * Decodes an obfuscated string into out[0].
         */
        private fun decode(seed: Int, mask: Byte, offset: Int, delta: Short, start: Int, out: Array<Any?>) {
            // The cursor carries the index, the current and previous characters, and the loop
            // count between decode and the reflective helper that produces the first character.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val initialDelta = cipherDelta
            var count = try {
                // On the first call the Method is loaded, resolved by the name decodeName builds,
                // and cached, so later calls skip the class load.
                var method: Any? = RuntimeLoader.cache[-1723615470]
                if (method == null) {
                    val first = 1301 - Color.green(0)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val loaded = RuntimeLoader.loadClass(
                        first,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 3,
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1049).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toByte(), nameBytes[0].toShort(), nameSeed.toByte().toShort(), name)
                    method = loaded.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    RuntimeLoader.cache.put(-1723615470, method)
                }
                (method as Method).invoke(null, seed, initialDelta) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown to surface the original error.
                throw e.cause ?: e
            }
            // fromTable is 1 only when the helper returned -1, and it also shifts the starting
            // index computed further down by one.
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    // Each byte is run through a second cached helper into a fresh copy, so
                    // cipherBytes itself is not modified here.
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val converted = try {
                            var method: Any? = RuntimeLoader.cache[-1891580838]
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val first = 224 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                val second = 63 - TextUtils.getOffsetBefore("", 0)
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = (RuntimeLoader.loadClass(
                                    first,
                                    second,
                                    ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                RuntimeLoader.cache.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = converted
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val shift = cipherShift
                    val position = try {
                        var method: Any? = RuntimeLoader.cache[-1723615470]
                        if (method == null) {
                            val loaded = RuntimeLoader.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1301,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 1050).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toByte(), nameBytes[0].toShort(), nameSeed.toByte().toShort(), name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            RuntimeLoader.cache.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, start, shift) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Truncation through toByte keeps this count within -128..127.
                    count = ((table!![position].toLong() xor XOR_MASK).toInt().toByte().toInt()
                            + (cipherDelta.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // The same rule as above is applied to encodedShorts, with truncation through
                    // toShort giving -32768..32767.
                    count = ((encodedShorts!![start + (cipherShift.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort().toInt() + (cipherDelta.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less leaves the builder empty, so out[0] receives an empty
            // string.
            if (count > 0) {
                // The cursor starts at the far end of the encoded run and is decremented for each
                // character, so the values are read backwards.
                cursor.index = start + count - 2 + (cipherShift.toLong() xor XOR_MASK).toInt() + fromTable
                val key = cipherKey
                // A third cached helper sets cursor.current from the cursor, offset and cipherKey.
                // It returns the builder that receives the first character.
                val appended = try {
                    var method: Any? = RuntimeLoader.cache[-1781857480]
                    if (method == null) {
                        val first = 1427 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val length = PointF.length(0.0f, 0.0f)
                        val loaded = RuntimeLoader.loadClass(
                            first,
                            4 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>
                        val seedByte = nameSeed.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seedByte, seedByte.toShort(), seedByte.toShort(), name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        RuntimeLoader.cache.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, cursor, offset, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(cursor.current)
                // Each character is derived from the one before it, so previous must be updated
                // after every append.
                cursor.previous = cursor.current
                var bytes = cipherBytes
                // Only whether this masked copy exists matters below, where it lets the counter
                // parity decide useBytes.
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        copy[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                        val tick = decodeCounter + 65
                        decodeParity = tick % 128
                    }
                    val tock = decodeParity + 15
                    decodeCounter = tock % 128
                    bytes = copy
                }
                val useBytes: Int
                // useBytes is 1 only when cipherBytes is present and the tick is odd; otherwise
                // the loop reads encodedShorts.
                if (bytes != null) {
                    val tick = decodeCounter + 1
                    decodeParity = tick % 128
                    useBytes = if (tick % 2 != 0) 1 else 0
                } else {
                    useBytes = 0
                }
                // The first character is already in the builder, so the loop starts at 1 and
                // appends count - 1 more; a count of 3 adds two.
                cursor.count = 1
                while (cursor.count < count) {
                    val tick = decodeCounter + 27
                    decodeParity = tick % 128
                    if (tick % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes != 0) {
                        val value = (cipherBytes!![cursor.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // The new character code is the previous code plus the value shifted by
                        // delta and XORed with mask; for example, previous 'a' (97) plus a term of
                        // 1 gives 'b'.
                        cursor.current = (cursor.previous.code
                                + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![cursor.index--].toLong() xor XOR_MASK).toInt().toShort()
                        cursor.current = (cursor.previous.code
                                + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // The method returns nothing, so the result is handed back through out[0].
            out[0] = builder.toString()
        }

        /**
         * Builds a method name for the decoder into out[0].
         */
        private fun decodeName(seed: Byte, offset: Short, lengthSeed: Short, out: Array<Any?>) {
            // value starts at 73 - 5 * offset and grows by each byte read from nameBytes. Each
            // step stores the low byte of the running value into the result.
            var value = 73 - offset * 5
            val source = nameBytes
            var index = seed * 4 + 4
            // size is 1 - 4 * lengthSeed, so a lengthSeed of 0 gives a one-character name holding
            // only the starting value; offset 0 gives code 73.
            val size = 1 - lengthSeed * 4
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                index++
                value += size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // Masking with 0xff turns each byte into a char in 0..255 instead of a
                    // negative code.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[index]
                index++
                value += step
                position = next
            }
        }
    }
}
