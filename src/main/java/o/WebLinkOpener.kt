/*
 * Handles the confirm and cancel choices of a prompt. On confirm it reads an optional source id
 * from the item data and formats it into a link pattern that decodeChars produces at run time. It
 * sets the resulting URI as the data of an Intent, starts it from the fragment's activity, and
 * then finishes that activity. decodeChars rebuilds its text in three stages: it remaps a
 * character grid, substitutes character pairs through that grid, and XOR-masks every character; it
 * reaches its helper methods by reflection through the cache in ReflectionRegistry, and
 * decodeString supplies the helper method names. The counters in the companion object are shared
 * by every instance, and both callbacks and the decoder update them.
 */
package o

import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Arrays
import com.torlavia.stockplus.R

/**
 * Built with the item whose source id goes into the link and the fragment whose activity starts
 * that link and is then closed; maps may be null.
 */
class WebLinkOpener internal constructor(
    private val maps: ItemData?,
    private val fragment: ItemListFragment
) : ActionPrompt.Listener {

    /**
     * Because this state lives in the companion object, every instance reads and writes the same
     * counters and tables.
     */
    private companion object {
        private var stateA = 0
        private var stateB = 1
        private var indexA = 0
        private var indexB = 1
        /**
         * Character grid read in row-major order, so a cell at row r and column c is at r * width
         * + c; when it is null the remapping pass is skipped.
         */
        private var decodeTable: CharArray? = charArrayOf()
        /**
         * Passed through the same cached reflective method as the grid characters, and the char it
         * returns becomes the grid width.
         */
        private var decodeKey: Char = '\u50a3'
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private const val ENCODED_LENGTH: Int = 130

        // Decodes an encoded string pair by pair through a character table, then unmasks every char.
        private fun decodeChars(offset: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // Per-pair working state: index, first and second are set here, and the row and column
            // fields are read after the reflective lookups.
            val state = DigraphState()
            var table = decodeTable
            if (table != null) {
                indexB = (indexA + 19) % 128
                val size = table.size
                val decodedTable = CharArray(size)
                var position = 0
                while (position < size) {
                    val step = indexB + 27
                    indexA = step % 128
                    if (step % 2 != 0) {
                        val decoded = try {
                            val args = arrayOf<Any?>(table[position].code)
                            // Key -1802992752 is shared by the three character lookups in this
                            // function, so the first lookup to resolve the Method stores it and
                            // the later ones reuse it without rebuilding the class arguments.
                            var method = ReflectionRegistry.methodCache.get(-1802992752)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionRegistry.resolveClass(
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 26,
                                    38 - KeyEvent.getDeadChar(0, 0),
                                    (Process.myPid() shr 22).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-1802992752, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps the exception thrown by the invoked method, so that its own
                            // exception reaches the caller instead of a reflection wrapper.
                            throw e.cause ?: e
                        }
                        decodedTable[position] = decoded
                        continue
                    }
                    val decoded = try {
                        val args = arrayOf<Any?>(table[position].code)
                        var method = ReflectionRegistry.methodCache.get(-1802992752)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass(
                                27 - ExpandableListView.getPackedPositionType(0L),
                                38 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decoded
                    position++
                }
                // From here on, pair lookups index the remapped grid, not the stored one.
                table = decodedTable
            }
            val key = decodeKey
            // The grid width comes from running the key through the same per-character method that
            // remapped the grid.
            val width: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionRegistry.methodCache.get(-1802992752)
                if (method == null) {
                    val classIndex = TextUtils.getOffsetAfter("", 0) + 27
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionRegistry.resolveClass(
                        classIndex,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 38,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            var pairEnd: Int
            // With an odd length the last character has no partner and is only shifted by offset;
            // for example, length 7 gives pairEnd 6, so pairs 0-1, 2-3 and 4-5 go through the grid
            // and character 6 is shifted alone.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // A length below 2 leaves no pair to process, and only the shift and the mask apply.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    indexA = (indexB + 87) % 128
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical characters skips the grid and is only shifted by offset.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The reflective helper receives the state and the width; its int result
                        // is compared with state.secondColumn to pick one of three cases.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionRegistry.methodCache.get(1832306056)
                            if (method == null) {
                                val classIndex = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1297
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val resolved = ReflectionRegistry.resolveClass(
                                    classIndex,
                                    4 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                ) as Class<*>
                                val start: Byte = 0
                                val seed = (start + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // decodeString sizes its buffer as 1 - 3 * count, so a count of 0
                                // yields a one-byte method name.
                                decodeString(start, seed, (seed - 1).toByte().toInt(), name)
                                method = resolved.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionRegistry.methodCache.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first output cell comes from a second reflective
                        // helper, and the second cell is computed directly from the second row and
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionRegistry.methodCache.get(-1385506336)
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val resolved = ReflectionRegistry.resolveClass(
                                        1443 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                        (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 4,
                                        ((if (currentThreadTimeMillis < -1L) -1
                                        else if (currentThreadTimeMillis == -1L) 0 else 1) + 46077).toChar()
                                    ) as Class<*>
                                    val start: Byte = 0
                                    val seed = start
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(start, seed, seed.toInt(), name)
                                    method = resolved.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionRegistry.methodCache.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn =
                                (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                            indexB = (indexA + 121) % 128
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask is applied after substitution and covers every position, including the
            // unpaired final character.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds an ISO-8859-1 string whose first byte is 114 - 6 * seed; each following byte is
         * the previous byte minus the next table entry, read from index 4 - 3 * start onward.
         */
        private fun decodeString(start: Byte, seed: Byte, count: Int, out: Array<Any?>) {
            val scaledCount = count * 3
            var current = 114 - seed * 6
            val bytes = ENCODED_BYTES
            var position = 3 - start * 3
            // The buffer holds 1 - 3 * count bytes, so only a count of zero or less gives a
            // non-empty buffer; for example, count -1 gives 4 bytes.
            val result = ByteArray(1 - scaledCount)
            val last = 0 - scaledCount
            var written = 0
            if (bytes == null) {
                current = position + -last
            }
            while (true) {
                position++
                result[written] = current.toByte()
                val next = written + 1
                // The loop stops right after writing index -3 * count, which is the last slot of
                // the buffer.
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![position]
                written = next
                current += -delta
            }
        }
    }

    /**
     * Launches the formatted link and closes the host activity; any Exception along the way,
     * including requireActivity failing on a detached fragment, makes the method return without
     * launching anything further.
     */
    override fun onConfirm() {
        val intent: Intent
        val args: Array<Any?>
        try {
            intent = Intent()
            args = arrayOfNulls<Any>(1)
            // The id stays null when maps or its source is missing, and the formatter then
            // receives null as its single argument.
            var id: Long? = null
            if (maps != null) {
                stateB = (stateA + 13) % 128
                val source = maps.source
                if (source != null) {
                    stateA = (stateB + 55) % 128
                    id = source.id
                }
            }
            args[0] = id
            // For thread ids below 2^22 the shift gives 0, so the offset is 83.
            val offset = ((Process.myTid() shr 22) + 83).toByte()
            val encoded = CharArray("".count())
            val length = 52 - TextUtils.indexOf("", "")
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(offset, encoded, length, decoded)
            // Arrays.copyOf passes a fresh one-element copy of args as the format arguments.
            val link = String.format((decoded[0] as String).intern(), *Arrays.copyOf(args, 1))
            intent.data = Uri.parse(link)
            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456)
            // 0x04000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
            intent.addFlags(67108864)
            fragment.requireActivity().startActivity(intent)
            // The host activity is finished only after startActivity returns normally.
            fragment.requireActivity().finish()
        } catch (e: Exception) {
            return
        }
        val check = stateB + 95
        stateA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Cancelling only advances the shared counter stateB, which onConfirm reads the next time it
     * runs.
     */
    override fun onCancel() {
        stateB = (stateA + 79) % 128
    }
}
