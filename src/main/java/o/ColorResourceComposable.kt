/*
 * Renders an ActionDialog's content in Compose with a resource color, and decodes char arrays into
 * strings. Content builds a state from the parent dialog and that color, then wires one callback
 * that only dismisses and one that runs the dialog's action first. decodeString processes the
 * input two chars at a time through sixteen mixing rounds. Each round calls a method that is
 * looked up by reflection once and cached in ReflectionCache. The name for that lookup comes from
 * buildString. The companion's cursorA and cursorB persist between calls, so each decode starts
 * from the state the previous one left.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * Renders the content of an [ActionDialog] using a color defined as a resource.
 *
 * @param parent [ActionDialog] in which this composable will be rendered.
 */
internal class ColorResourceComposable internal constructor(private val parent: ActionDialog) {
    /**
     * colorResource needs a composition context, so the color is read here rather than stored. The
     * action lambda dismisses only after the action returns, so an exception from the action
     * leaves the dialog open.
     */
    @Composable
    internal fun Content() = DialogContent.Render(
        ActionDialog.createState(parent, colorResource(id = R.color.dialog_color)),
        { parent.dismiss() },
        { ActionDialog.getAction(parent).invoke(); parent.dismiss() }
    )
    companion object {
        private val byteTable = byteArrayOf()
        private val tableSize = 122
        // These are rewritten on every decode step and never reset, so their values on entry
        // depend on earlier decodes.
        private var cursorA = 0
        private var cursorB = 1
        private var indexA = 0
        private var indexB = 1
        private val charA = '\uc5c6'
        private val charB = '\u852b'
        private val charC = '\u6a5a'
        private val charD = '\u3fcc'

        // Decodes [cs] two chars at a time into os[0]; the mixing steps are resolved reflectively.
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            // Nothing in the loop below increments position directly; the cursor is handed to the
            // cached method invoked after each pair is stored.
            val cursor = DecodeCursor()

            // Sized to the whole input, but only the first i chars become the result, so i must
            // not exceed cs.size.
            val decoded = CharArray(cs.size)

            cursor.position = 0

            val pair = CharArray(2)

            while (cursor.position < cs.size) {
                // Step parity picks how the pair is loaded. Example: cursorA 0 gives step 81
                // (odd), so both chars are read and cursorB becomes 81.
                val step = cursorA + 81
                cursorB = step % 128
                // Drops by 40503 after each of the 16 rounds, ending at 58224 - 16 * 40503 =
                // -589824, well inside Int range.
                var delta = 58224

                if (step % 2 == 0) {
                    pair[0] = cs[cursor.position]
                    pair[0] = cs[cursor.position % 1]
                } else {
                    pair[0] = cs[cursor.position]
                    // Reading position + 1 requires an even-length cs, or the last pair reads past
                    // the end.
                    pair[1] = cs[cursor.position + 1]
                }

                var round = 0
                while (round < 16) {
                    val high: Char = pair[1]
                    val low: Char = pair[0]
                    // Adds delta to the low char, then XORs the result with the low char shifted
                    // left 4 plus a char taken from charC and a 64-bit constant.
                    val mixed = (low.code + delta) xor
                        ((low.code shl 4) + (charC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = low.code ushr 5
                    val key: Char = charD
                    val first: Char
                    try {
                        val args = arrayOf<Any?>(high.code, mixed, shifted, key.code)
                        // Both halves of a round share this cache key, so after the first lookup,
                        // every later call skips reflection.
                        var method: Any? = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val first2 = 287 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val second2 = 21 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val target = ReflectionCache.loadClass(
                                first2,
                                second2,
                                (17866 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val seed = (byteTable[1] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(seed.toShort(), seed, seed.toInt(), name)
                            method = target.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        // Invoked with a null receiver, so the target is a static method; its
                        // result is cast to Char.
                        first = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the exception thrown
                        // inside the invoked method itself.
                        throw e.cause ?: e
                    }
                    // Storing the new high char first means the second half mixes the updated
                    // value, not the one read at the top of the round.
                    pair[1] = first

                    val lowAgain: Char = pair[0]
                    val mixedAgain = (first.code + delta) xor
                        ((first.code shl 4) + (charB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedAgain = first.code ushr 5
                    val keyAgain: Char = charA
                    val second: Char
                    try {
                        val args = arrayOf<Any?>(lowAgain.code, mixedAgain, shiftedAgain, keyAgain.code)
                        var method: Any? = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16) + 287,
                                TextUtils.getOffsetBefore("", 0) + 21,
                                (17865 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            ) as Class<*>
                            val seed = (byteTable[1] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(seed.toShort(), seed, seed.toInt(), name)
                            method = target.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        second = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = second

                    delta -= 40503

                    round++
                }

                // After 16 rounds, the pair goes back to the same offsets it was read from.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]

                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0),
                            27 - TextUtils.getCapsMode("", 0, 0),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Continuing the example, cursorB 81 gives 150, so cursorA becomes 22. Because
                // each step adds 22 modulo 128, cursorA stays even.
                val next = cursorB + 69
                cursorA = next % 128
            }

            // Truncates to i chars, dropping any padding beyond the requested length.
            os[0] = String(decoded, 0, i)
        }

        // Derives a start value, table index and length from its arguments. With s, b and i all 0,
        // the length is 1, so the single byte 98 is stored and the method returns before reading
        // the table.
        private fun buildString(s: Short, b: Byte, i: Int, os: Array<Any?>) {
            val table = byteTable
            var value = 98 - s * 3
            var index = 3 - b * 2
            val size = 1 - i * 2
            // The length is 1 - 2i, so i above 0 makes it non-positive and allocation fails.
            val bytes = ByteArray(size)
            var position: Int

            if (table == null) {
                value = size + -index
                position = 0
            } else {
                position = 0
            }

            while (true) {
                val next = position + 1
                // toByte keeps only the low 8 bits of value. ISO_8859_1 then maps each byte to the
                // char with the same code.
                bytes[position] = value.toByte()
                index++
                if (next == size) {
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The index was advanced just above, so each later byte is the previous value
                // minus the next table entry.
                value += -table[index]
                position = next
            }
        }
    }
}
