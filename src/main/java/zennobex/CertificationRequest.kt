/*
 * Runs a suspend block that first makes sure the SDK is initialized and then asks
 * CertStatusRepository for the status of the given tag, passing the answer to a
 * CertificationDataAction built from the owner and flag. The companion holds parity counters and a
 * string decoder. decodeString maps every char of keyChars through a reflectively loaded method,
 * then gets an integer offset from seedValue through a second method whose name comes from
 * buildKeyString. It then reads one of three inputs backwards through that table. Reflected
 * methods are resolved on first use and kept in CipherClassLoader.methodCache, so later calls skip
 * the lookup.
 */
package zennobex

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.CipherClassLoader
import o.DecodeCursor

/**
 * Suspend block that prepares the SDK and queries the certification status for [tag].
 */
internal class CertificationRequest(
    private val tag: String,
    private val owner: ZennoBexHandler,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starting from slotB = 1: step is 50, slotA becomes 50, next is 163 and slotB becomes 35.
        // Adding 49 and then 113 (162 in all) and reducing modulo 128 never changes parity, so
        // next is odd whenever slotB was odd.
        val step = slotB + 49
        slotA = step % 128
        // Runs first, so fetchStatus is only reached after ensureInitialized returns; an exception
        // here skips the fetch.
        CertSdkInitializer.ensureInitialized()
        selectedStatus(tag, owner, flag)
        val next = slotA + 113
        slotB = next % 128
        // This check runs after fetchStatus has already been called.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun selectedStatus(tag: String, owner: ZennoBexHandler, flag: Boolean) {
        // The tag is used only as the lookup key; the result goes to CertificationDataAction,
        // which gets the owner and flag unchanged.
        CertStatusRepository.fetchStatus(tag, CertificationDataAction(owner, flag))
    }

    companion object {

        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 76
        private var stepCounterA: Int = 0
        private var stepCounterB: Int = 1
        private var slotA: Int = 0
        private var slotB: Int = 1
        private var flagA: Boolean = true
        private var flagB: Boolean = true
        /**
         * Decoded into a fresh array on every decodeString call; if it is null, the lookup table
         * stays null and the later table!! throws.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Passed to the offset method on every decode; the returned offset is subtracted from each
         * looked-up char.
         */
        private var seedValue: Int = -635250447

        /**
         * Decodes an obfuscated string into out[0], reading the indexes from
         * [src], [firstIndexes] or [data] depending on the decoder flags.
         */
        private fun decodeString(src: CharArray?, data: ByteArray?, shift: Int, firstIndexes: IntArray?, out: Array<Any?>) {
            // cursor.length and cursor.index drive each output loop, and the reflective step in
            // two of the branches receives the cursor.
            val cursor = DecodeCursor()
            var table = keyChars
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                var i = 0
                while (i < length) {
                    // stepCounterB does not change inside this loop, so every char takes the same
                    // branch. With stepCounterB = 1, step is 92, so each char goes through the
                    // even branch, which advances i by one; the odd branch halves i instead.
                    val step = stepCounterB + 91
                    stepCounterA = step % 128
                    if (step % 2 != 0) {
                        val c = table[i]
                        val value = try {
                            var method = CipherClassLoader.methodCache[96501822]
                            if (method == null) {
                                // Both branches cache under the same key, so whichever runs first
                                // supplies the method for the other.
                                method = (CipherClassLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 99,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 54,
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                CipherClassLoader.methodCache[96501822] = method
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedTable[i] = value
                        i = i ushr 1
                        continue
                    }
                    val c = table[i]
                    val value = try {
                        var method = CipherClassLoader.methodCache[96501822]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (CipherClassLoader.loadClass(100
                                - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 54,
                                View.getDefaultSize(0, 0).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            CipherClassLoader.methodCache[96501822] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = value
                    i++
                }
                // keyChars itself is left unchanged; only this local copy holds the mapped chars.
                table = decodedTable
            }
            val seed = seedValue
            // The method name is built by buildKeyString and the method is then cached, so the
            // name is built only on the first decode.
            val offset = try {
                var method = CipherClassLoader.methodCache[1295991082]
                if (method == null) {
                    val resolved = CipherClassLoader.loadClass(308 - View.resolveSize(0, 0),
                        MotionEvent.axisFromString("") + 12,
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The arguments come to pad 0, startAdjust -1 and shift 0.
                    buildKeyString(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                    method = resolved.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    CipherClassLoader.methodCache[1295991082] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // flagB true reads data bytes, flagB false with flagA true reads src chars, and both
            // false reads firstIndexes. The chosen input must be non-null or !! throws.
            if (!flagB) {
                if (flagA) {
                    cursor.length = src!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val step = stepCounterB + 21
                        stepCounterA = step % 128
                        // The output is the input reversed: for length 3, decoded[0] comes from
                        // src[2]. Each input char, minus shift, indexes the table, and offset is
                        // subtracted from the char found there.
                        decoded[cursor.index] = (table!![src[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                        try {
                            var method = CipherClassLoader.methodCache[1076070869]
                            if (method == null) {
                                val start = TextUtils.indexOf("", '0', 0) + 1505
                                val size = (ViewConfiguration.getWindowTouchSlop() shr 8) + 19
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (CipherClassLoader.loadClass(start, size,
                                    (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                CipherClassLoader.methodCache[1076070869] = method
                            }
                            // advances cursor.index
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                cursor.length = firstIndexes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Unlike the other two branches, this one advances the index directly.
                    decoded[cursor.index] = (table!![firstIndexes[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                    cursor.index++
                }
                out[0] = String(decoded)
                return
            }
            val step = stepCounterA + 61
            // stepCounterB is written only here, so it changes once for each decode that takes the
            // data branch.
            stepCounterB = step % 128
            val decoded: CharArray
            // An even step starts at index 1, so decoded[0] keeps the zero char; an odd step fills
            // from index 0.
            if (step % 2 == 0) {
                cursor.length = data!!.size
                decoded = CharArray(cursor.length)
                cursor.index = 1
            } else {
                cursor.length = data!!.size
                decoded = CharArray(cursor.length)
                cursor.index = 0
            }
            while (cursor.index < cursor.length) {
                // This branch adds shift to the input byte before the table lookup, while the src
                // and firstIndexes branches subtract it.
                decoded[cursor.index] = (table!![data[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                try {
                    var method = CipherClassLoader.methodCache[1076070869]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (CipherClassLoader.loadClass((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1503,
                            19 - TextUtils.getCapsMode("", 0, 0),
                            ExpandableListView.getPackedPositionGroup(0L).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherClassLoader.methodCache[1076070869] = method
                    }
                    // advances cursor.index
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        /**
         * Builds the name of the decoder's offset method into out[0].
         */
        private fun buildKeyString(pad: Short, startAdjust: Int, shift: Short, out: Array<Any?>) {
            // b is incremented before each read, so the first byte read from base is
            // base[startAdjust + 5].
            var b = startAdjust + 4
            val base = encodedBytes
            // size is the index of the last byte of key, which holds size + 1 bytes. With pad 0 it
            // is 0, so the loop stores one byte and returns on its first pass without reading
            // base.
            val size = pad * 3
            var k = 121 - shift * 4
            val key = ByteArray(size + 1)
            var i = -1
            if (base == null) {
                k += -size
            }
            while (true) {
                i++
                key[i] = k.toByte()
                if (i == size) {
                    // each byte becomes the char with the same low 8 bits
                    out[0] = String(key, Charsets.ISO_8859_1)
                    return
                }
                b++
                k += -base[b]
            }
        }

    }
}
