/*
 * Sets a ComposeView's content description from a semantics block: invoking it builds a String and
 * assigns it, interned, to the view. The text comes from decodeChars, which maps the companion
 * character table and key through reflectively resolved methods, decodes the input two characters
 * at a time against that square table, and then XORs every result character. decodeBytes builds
 * method names for some of those reflective lookups from a byte table. Each resolved Method is
 * stored in ClassResolver.methodCache under a fixed key, so later calls skip the lookup.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.lang.reflect.Method
import common.CipherState as DecoderState

internal class SetContentDescriptionAction(private val view: ComposeView) :
    Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Companion state is shared by every instance; the counters are kept modulo 128 and are
     * rewritten on each call.
     */
    private companion object {
        private val byteTable: ByteArray? = byteArrayOf()
        private const val byteSeed = 237
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var invokeCounter = 0
        private var invokeToggle = 1
        /**
         * decodeChars reads this table and maps a local copy, so the field itself stays unchanged
         * across calls.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charKey = '\u50a6'
    }

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val entry = invokeCounter + 45
        invokeToggle = entry % 128
        applyContentDescription(semantics)
        val exit = invokeToggle + 65
        invokeCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds the arguments for decodeChars, then copies the String that decodeChars places in the
     * out slot into the view's contentDescription.
     */
    fun applyContentDescription(receiver: SemanticsPropertyReceiver) {
        val entry = invokeToggle + 73
        invokeCounter = entry % 128
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // Long.signum returns -1, 0 or 1, so shift always lies between 95 and 97.
        val shift = (96 - java.lang.Long.signum(packedPosition)).toByte()
        // getCapsMode with no requested modes yields 0, so length is 10.
        val length = TextUtils.getCapsMode("", 0, 0) + 10
        val out = arrayOfNulls<Any>(1)
        decodeChars(shift, charArrayOf(), length, out)
        // The cast requires decodeChars to have filled out[0] with a String; intern returns the
        // canonical instance of that text.
        this.view.contentDescription = (out[0] as String).intern()
        val exit = invokeCounter + 41
        invokeToggle = exit % 128
    }

    /**
     * Produces length characters in out[0]: an optional unpaired last character, pairs decoded
     * against the mapped table, and then a final XOR pass.
     */
    private fun decodeChars(shift: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
        val state = DecoderState()
        var table = charTable
        if (table != null) {
            val step = decodeCounter + 71
            decodeToggle = step % 128
            val tableLength = table.size
            val mapped = CharArray(tableLength)
            for (index in 0 until tableLength) {
                val mappedChar = try {
                    // The Method is looked up once per cache key; the first call resolves the
                    // owning class, finds a static method taking one int, and stores it.
                    var method = ClassResolver.methodCache.get(-1802992752)
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an Int (-16777216), so
                        // classId is 27.
                        val classId = -16777189 - Color.rgb(0, 0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // Zero quarter-seconds converts to 0.0 degrees, so the middle argument is
                        // 38.
                        method = (ClassResolver.resolveClass(classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1802992752, method)
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown so that callers
                    // see the invoked method's own exception.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            table = mapped
        }

        // Uses the same cache key as the table mapping above, so whichever lookup runs first
        // stores the Method the other reuses.
        val keyChar = try {
            var method = ClassResolver.methodCache.get(-1802992752)
            if (method == null) {
                // A packed position of 0 denotes a group, for which getPackedPositionChild returns
                // -1, giving classId 27 as in the other lookup.
                val classId = ExpandableListView.getPackedPositionChild(0L) + 28
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ClassResolver.resolveClass(classId,
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 38,
                    java.lang.Long.signum(packedGroup).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(-1802992752, method)
            }
            (method as Method).invoke(null, charKey.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mapped key character's code is used as the row width of the square table.
        val width = keyChar.code

        val result = CharArray(length)
        val pairLength: Int
        if (length % 2 != 0) {
            val step = decodeToggle + 7
            decodeCounter = step % 128
            if (step % 2 != 0) {
                pairLength = length + 42
                result[pairLength] = (encoded[pairLength].code shr shift.toInt()).toChar()
            } else {
                // The unpaired last character is only shifted back; with length 11, pairLength is
                // 10, so the pair loop stops before it.
                pairLength = length - 1
                result[pairLength] = (encoded[pairLength].code - shift).toChar()
            }
        } else {
            // With an even length, every character belongs to a pair; for example, 10 gives five
            // pairs.
            pairLength = length
        }

        // Characters are decoded in pairs against a square table whose width is the key character
        if (pairLength > 1) {
            // state carries the pair index, both characters and their rows and columns between
            // this loop and the reflective helpers.
            state.index = 0
            while (state.index < pairLength) {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                // Two equal characters are not looked up in the table; each is just lowered by
                // shift.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - shift).toChar()
                    result[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // The helper receives state and width and returns a column that is compared
                    // with state.secondColumn; the rows and columns read below are taken from
                    // state after this call.
                    val column = try {
                        val args = arrayOf<Any?>(state, state, width, state, state, width,
                            state, state, width, state, state, width, state)
                        var method = ClassResolver.methodCache.get(1832306056)
                        if (method == null) {
                            // getCapsMode gives 0 here, AudioTrack.getMaxVolume returns 1.0f so
                            // the second argument is 4, and indexOf on an empty string returns -1,
                            // so the char is 0.
                            val classId = TextUtils.getCapsMode("", 0, 0) + 1297
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ClassResolver.resolveClass(classId,
                                5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>
                            val nameSeed: Byte = 0
                            val nameCount: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameSeed, nameCount.toInt(), (nameCount - 1).toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java)
                            ClassResolver.methodCache.put(1832306056, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same-column case: the first index comes from a second helper, and the second
                    // index is row times width plus column; with width 5, row 2 and column 3 give
                    // 13.
                    if (column == state.secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(state, state, width, width, state, state,
                                width, width, state, width, state)
                            var method = ClassResolver.methodCache.get(-1385506336)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val owner = ClassResolver.resolveClass(
                                    java.lang.Long.signum(packedPosition) + 1444,
                                    View.resolveSize(0, 0) + 4,
                                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46078).toChar()) as Class<*>
                                // 237 and 3 is 1, so nameSeed is 1 and nameCount is 0.
                                val nameSeed = (byteSeed and 3).toByte()
                                val nameCount = (nameSeed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(nameSeed, nameCount.toInt(), (nameCount - 1).toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ClassResolver.methodCache.put(-1385506336, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table!![secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        val step = decodeToggle + 5
                        decodeCounter = step % 128
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table!![secondIndex]
                    } else {
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table!![secondIndex]
                    }
                }
                // Advances to the next pair, so the loop reads encoded[index + 1] only while index
                // is below pairLength.
                state.index += 2
            }
        }

        var position = 0
        // The XOR constant depends on the parity of the toggle step; an odd step jumps the
        // position by 86, which ends the loop for any length up to 86.
        while (position < length) {
            val step = decodeToggle + 21
            decodeCounter = step % 128
            if (step % 2 != 0) {
                result[position] = (result[position].code xor 0x3c39).toChar()
                position += 86
                continue
            }
            result[position] = (result[position].code xor 0x359a).toChar()
            position++
        }
        out[0] = String(result)
    }

    /**
     * Writes count * 4 + 1 bytes: the first is seed * 6 + 108, and each following byte adds the
     * next byteTable entry to the running value.
     */
    private fun decodeBytes(seed: Byte, count: Int, offset: Short, out: Array<Any?>) {
        var value = seed * 6 + 108
        val last = count * 4
        var source = offset + 4
        val table = byteTable
        val bytes = ByteArray(last + 1)
        var position: Int
        if (table == null) {
            value += source
            position = 0
        } else {
            position = 0
        }
        while (true) {
            source++
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to a single char with the same unsigned code, so the
                // String has one character per byte.
                out[0] = String(bytes, charset = kotlin.text.Charsets.ISO_8859_1)
                return
            }
            position++
            value = table!![source] + value
        }
    }
}
