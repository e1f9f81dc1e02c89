/*
 * Makes a tappable span that, when clicked, opens a ContentDialog with a title decoded at run time
 * and fills its content area with an inflated option layout. The option view is shown or hidden
 * from the current user config. The decoding happens in the companion. decrypt runs a substituted
 * table and key through a reflective char lookup, maps the input two chars at a time through a
 * square grid, then XORs every char with one mask. Each reflective helper is cached in
 * ReflectionCache.methods under an integer key, and decodeName builds the helper names. The
 * companion counters are shared mutable state that persists across calls.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Keeps the host fragment so onClick can reach its context and layout inflater. requireContext
 * throws if the fragment is not attached when the span is tapped.
 */
class DialogClickableSpan internal constructor(private val fragment: SpanHostFragment) : ClickableSpan() {
    companion object {
        /**
         * Supplies the per-byte deltas for decodeName. It is read only when the requested name is
         * longer than one char.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 236
        /**
         * cipherSeed and cipherStep are stepped modulo 128 inside decrypt, so they stay in 0..127.
         * Their parity picks branches, and their values carry over from one call to the next.
         */
        private var cipherSeed = 0
        private var cipherStep = 1
        /**
         * clickState and clickCounter play the same parity role in onClick, and both also persist
         * across clicks.
         */
        private var clickState = 0
        private var clickCounter = 1
        /**
         * Substitution grid for decrypt. Each entry is passed through the cached char lookup
         * before the grid indices read it.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Also passed through the char lookup. The resulting code is the grid width used in every
         * row * width + column index below.
         */
        private var cipherKey: Char = '\u50a6'

        // Decodes an encoded string into out[0]; the lookup methods are resolved by reflection and cached.
        private fun decrypt(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // Scratch holder for the current pair: its index, the two char codes, and the row and
            // column fields that the reflective helpers fill in and the branches below read.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val start = cipherSeed + 29
                cipherStep = start % 128
                val size = table.size
                val decoded = CharArray(size)
                cipherSeed = (cipherStep + 31) % 128
                var index = 0
                // Maps each table entry through a single-int lookup method found by reflection. It
                // is cached under key -1802992752, so only the first lookup loads the class.
                while (index < size) {
                    val step = cipherStep + 21
                    cipherSeed = step % 128
                    if (step % 2 != 0) {
                        decoded[index] = try {
                            val args = arrayOf<Any?>(table[index].code)
                            var method = ReflectionCache.methods.get(-1802992752)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    26 - android.os.Process.getGidForName(""),
                                    38 - ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1802992752, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Rethrows the cause, so the lookup's own exception reaches the caller
                            // instead of the reflection wrapper.
                            throw e.cause ?: e
                        }
                        continue
                    }
                    decoded[index] = try {
                        val args = arrayOf<Any?>(table[index].code)
                        var method = ReflectionCache.methods.get(-1802992752)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                27 - Color.green(0),
                                android.os.Process.getGidForName("") + 39,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                // Grid lookups read this decoded copy, and cipherTable itself is not replaced.
                table = decoded
            }

            // The key goes through the same cached lookup. Its code is the grid width, so with
            // width 5 the grid holds 25 cells.
            val key: Char = try {
                val args = arrayOf<Any?>(cipherKey.code)
                var method = ReflectionCache.methods.get(-1802992752)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(
                        28 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        38 - (android.os.Process.myTid() shr 22),
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val count: Int
            // An odd length leaves one unpaired char. In the length - 1 branch, with length 5,
            // result[4] becomes input[4] - shift and the pairs cover indices 0..3.
            if (length % 2 != 0) {
                val step = cipherSeed + 121
                cipherStep = step % 128
                if (step % 2 == 0) {
                    count = length + 94
                    result[count] = (input[count].code shr shift.toInt()).toChar()
                } else {
                    count = length - 1
                    result[count] = (input[count].code - shift).toChar()
                }
            } else {
                // With an even length every char is paired, so length 4 gives the pairs (0,1) and
                // (2,3).
                count = length
            }

            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index].code
                    state.second = input[state.index + 1].code
                    // A pair of equal chars skips the grid entirely, and both chars are just
                    // shifted down by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first - shift).toChar()
                        result[state.index + 1] = (state.second - shift).toChar()
                    } else {
                        // The probe comes from a reflective helper that receives state and the key
                        // code. The class is loaded once from platform-call arguments, and the
                        // method name comes from decodeName. The method is cached under
                        // 1832306056.
                        val probe: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state,
                            )
                            var method = ReflectionCache.methods.get(1832306056)
                            if (method == null) {
                                val classSeed = (ViewConfiguration.getPressedStateDuration() shr 16) + 1297
                                val classLength = TextUtils.indexOf("", '0', 0) + 5
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val lookupClass = ReflectionCache.loadClass(
                                    classSeed,
                                    classLength,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                ) as Class<*>
                                val seed = 0.toByte()
                                val offset = seed
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), offset.toShort(), (offset + 1).toByte(), nameOut)
                                method = lookupClass.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the probe matches secondColumn, a second cached helper (key
                        // -1385506336) gives the first index. The second index is secondRow * key
                        // + secondColumn, so with width 5, row 2 and column 3 give 13.
                        if (probe == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state,
                                )
                                var method = ReflectionCache.methods.get(-1385506336)
                                if (method == null) {
                                    val lookupClass = ReflectionCache.loadClass(
                                        1443 - (ViewConfiguration.getTapTimeout() shr 16),
                                        TextUtils.indexOf("", "", 0) + 4,
                                        (46077 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    ) as Class<*>
                                    val seed = 0.toByte()
                                    val offset = seed
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(seed.toShort(), offset.toShort(), offset, nameOut)
                                    method = lookupClass.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wraparound. Adding
                            // key - 1 before the modulo keeps the result non-negative, so with
                            // width 5 column 0 becomes 4.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows: the rows stay and the columns swap. With width 5,
                            // the positions (1,0) and (3,4) give indices 1*5+4 = 9 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                            val step = cipherSeed + 21
                            cipherStep = step % 128
                        }
                    }
                    // Pairs advance two chars at a time, so index stays even and index + 1 stays
                    // below count.
                    state.index += 2
                }
            }

            // The final pass XORs every char, including the unpaired one, with the same mask
            // before the string is built.
            for (i in 0 until length) {
                val step = cipherSeed + 45
                cipherStep = step % 128
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a short method name from the seeds into out[0].
        private fun decodeName(lengthSeed: Short, offsetSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // Derives the start values: length = 1 - 2 * lengthSeed, offset = 4 - 2 * offsetSeed
            // and value = 114 - 6 * valueSeed. Seeds 0, 0, 1 give length 1, offset 4 and value
            // 108.
            val length = 1 - lengthSeed * 2
            val source = nameBytes
            var offset = 4 - offsetSeed * 2
            var value = 114 - valueSeed * 6
            val bytes = ByteArray(length)
            var index: Int
            // With no source, the offset is added into the first value and then advanced.
            if (source == null) {
                index = 0
                value = offset++ + value
            } else {
                index = 0
            }
            // Each turn writes the value as one byte and stops once length bytes exist; otherwise
            // it adds the next source delta. A length of 1 therefore returns before the source is
            // read.
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![offset]
                offset++
                value += delta
            }
        }
    }

    /**
     * The dialog is shown before the content is inflated and added to it.
     */
    override fun onClick(widget: View) {
        val context = fragment.requireContext()
        val titleOut = arrayOfNulls<Any>(1)
        // The shift and the length are both derived from platform calls on empty input, and the
        // decoded text becomes the dialog title.
        decrypt((27 - View.resolveSize(0, 0)).toByte(), charArrayOf(), 4 - TextUtils.indexOf("", '0', 0), titleOut)
        val dialog = ContentDialog(context, (titleOut[0] as String).intern(), "")
        dialog.show()
        val inflate = fragment.layoutInflater.inflate(
            LibraryR.layout.dialog_option_content,
            null)
        val optionView = inflate.findViewById<View>(LibraryR.id.option_view)
        var visibility = View.VISIBLE
        // Without a user config, the option view keeps the visibility set in its layout.
        if (AppStateHolder.getCurrent().getUserConfig() != null) {
            val check = clickCounter + 99
            clickState = check % 128
            val config = AppStateHolder.getCurrent().getUserConfig()!!
            if (config.isOptionVisible) {
                val next = clickCounter + 91
                clickState = next % 128
                if (next % 2 != 0) {
                    visibility = 1
                }
            } else {
                // A config with isOptionVisible false removes the option view from layout.
                visibility = View.GONE
            }
            optionView.visibility = visibility
        }
        // If the dialog has no content container, the inflated view is never attached.
        val container = dialog.contentContainer
        if (container != null) {
            val check = clickCounter + 87
            clickState = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            if (inflate != null) {
                container.addView(inflate)
                // clickCounter is updated only after the view has been added.
                clickCounter = (clickState + 119) % 128
            }
        }
    }
}
