/*
 * Shows a non-cancelable confirmation dialog whose message and confirm-button text are built at
 * runtime from encoded character data held in the companion object. onCreate inflates the binding,
 * sets the content view, then assembles an HTML message from decoded fragments, a slice of a
 * resource string and the caller's title, and wires the two buttons. Two private decoders turn the
 * companion's char arrays into strings. One maps each char through a reflected helper, then
 * slices, chains, rotates, reverses and shifts the result; the other decodes character pairs
 * against a square table. Reflected Method objects are cached in ClassLoaderHelper.methodCache
 * under fixed integer keys, and the companion's counters are mutable state that onCreate and both
 * decoders keep rewriting.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.core.text.HtmlCompat

import java.lang.reflect.Method
import o.CipherState
import o.IndexCursor
import o.BaseDialog
import o.setDebouncedClickListener

/**
 * Non-cancelable dialog: the confirm button runs [onConfirm] and closes it, the close button only closes it.
 */
class ConfirmDialog(
    context: Context,
    private val title: String,
    private val onConfirm: () -> Unit
) : BaseDialog(context, Styles.dialogTheme) {

    /**
     * Inflated when the dialog is constructed, not in onCreate, so the views exist before
     * setContentView attaches binding.root.
     */
    private val binding = DialogConfirmBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // With cancel disabled, back presses and outside touches do not close the dialog, so only
        // the two button listeners below call dismiss.
        setCancelable(false)

        // substring(3, 9) keeps the six chars at indices 3 through 8, and throws
        // StringIndexOutOfBoundsException if the resource string is shorter than 9 chars.
        val appName = context.resources.getString(AppResources.Strings.dialogLabel).substring(3, 9)
        // The pieces join in a fixed order: decoded prefix, appName, decoded text, title, decoded
        // suffix. The title goes in unescaped, so any markup in it is parsed. Each length argument
        // adds a constant to a ViewConfiguration value shifted right by 16, and any value below
        // 65536 shifts to 0, so the first one comes to 2. Flag 0 is
        // HtmlCompat.FROM_HTML_MODE_LEGACY.
        binding.message.text = HtmlCompat.fromHtml(
            decryptFirst(true, intArrayOf(), byteArrayOf()).intern() +
            appName +
            decryptSecond(
                charArrayOf('\u0003', '\t'),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2,
                (7 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
            ).intern() +
            title +
            decryptSecond(
                charArrayOf(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 53,
                (AndroidCharacter.getMirror('0').code - 9).toByte()
            ).intern(),
            0
        )
        // complexToFloat(0) is 0f, so the sign expression below gives 0 and the offset byte comes
        // to 59.
        val complexValue = TypedValue.complexToFloat(0)
        // The button label is the caller's title followed by a decoded suffix.
        binding.confirmButton.text = title + decryptSecond(
            charArrayOf(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8,
            ((if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1) + 59).toByte()
        ).intern()

        // onConfirm runs before dismiss, so the callback runs while the dialog is still showing,
        // and if onConfirm throws, dismiss is never reached.
        binding.confirmButton.setDebouncedClickListener {
            onConfirm()
            dismiss()
        }
        // Closing never calls onConfirm.
        binding.closeButton.setDebouncedClickListener { dismiss() }

        // Keeps flowStep in 0..127, so flowCounter 0 gives 71.
        val step = flowCounter + 71
        flowStep = step % 128
    }

    /**
     * The fields are static to the class, so every ConfirmDialog instance shares them, and no
     * locking guards the counters.
     */
    companion object {
        /**
         * Source bytes read by decodeMethodName; their count is also used as the seed in two
         * getMethod lookups.
         */
        private val nameBytes = byteArrayOf()
        private val nameKey = 103
        /**
         * Counters written by the decoders, always reduced modulo 128 when assigned.
         */
        private var decodeCounter = 0
        private var decodeStep = 1
        private var flowCounter = 0
        private var flowStep = 1
        /**
         * Encoded input for decryptFirst; every char is mapped before a slice is taken.
         */
        private var encodedChars = charArrayOf()
        /**
         * Encoded lookup table for decryptSecond, addressed as row * width + column.
         */
        private var decodeKeyChars = charArrayOf()
        /**
         * Mapped through a reflected helper to produce the table width used by decryptSecond.
         */
        private var seedChar = '\u50a2'
    }

    // Decodes a slice of encodedChars through reflectively loaded helpers, then rotates, optionally reverses and shifts it.
    private fun decryptFirst(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
        // Holds the loop index in an object so the reflected call at the end of the chaining loop
        // can receive it.
        val cursor = IndexCursor()
        // params is read as [start, length, shift, rotation], so it must have at least four
        // entries.
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // The first pass maps every char of encodedChars, not only the slice, through a
        // one-argument reflected helper.
        var source = encodedChars
        val mapped = CharArray(source.size)
        for (k in source.indices) {
            val ch = source[k]
            val converted = try {
                // On a cache miss the class is loaded with computed arguments, the method is
                // resolved and then stored, so later calls skip the reflection.
                var method = ClassLoaderHelper.methodCache.get(239555709)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val type = ClassLoaderHelper.loadClass(
                        1443 - (ViewConfiguration.getTapTimeout() shr 16),
                        3 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        (46077 - MotionEvent.axisFromString("")).toChar()
                    ) as Class<*>
                    method = type.getMethod(decodeMethodName(0, 0, 3), Int::class.javaPrimitiveType)
                    ClassLoaderHelper.methodCache.put(239555709, method)
                }
                (method as Method).invoke(null, ch.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException, so the cause
                // is rethrown when present, otherwise the exception itself.
                throw e.cause ?: e
            }
            mapped[k] = converted
        }
        source = mapped

        // arraycopy throws IndexOutOfBoundsException if start + length is past the end of the
        // mapped array.
        var result = CharArray(length)
        System.arraycopy(source, start, result, 0, length)
        // A null flags array skips the chaining pass; otherwise flags needs at least length
        // entries.
        if (flags != null) {
            val decoded = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (true) {
                if (cursor.index >= length) {
                    result = decoded
                    break
                }
                // Flag 1 picks the helper cached under -1437533432, and any other value picks the
                // one under 1470903126; both take (current, previous).
                if (flags[cursor.index] == 1.toByte()) {
                    val step = decodeStep + 67
                    decodeCounter = step % 128
                    // Both parity branches resolve the same cache key, so whichever runs first
                    // fills the entry for the other.
                    if (step % 2 != 0) {
                        val at = cursor.index
                        val current = result[cursor.index]
                        val value = try {
                            var method = ClassLoaderHelper.methodCache.get(-1437533432)
                            if (method == null) {
                                val type = ClassLoaderHelper.loadClass(
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 998,
                                    51 - KeyEvent.normalizeMetaState(0),
                                    (64610 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>
                                method = type.getMethod(
                                    decodeMethodName(0, 0, nameBytes.size.toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassLoaderHelper.methodCache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[at] = value
                        val unused = 75 / 0
                    } else {
                        val at = cursor.index
                        val current = result[cursor.index]
                        val value = try {
                            var method = ClassLoaderHelper.methodCache.get(-1437533432)
                            if (method == null) {
                                val type = ClassLoaderHelper.loadClass(
                                    998 - TextUtils.getCapsMode("", 0, 0),
                                    51 - TextUtils.getCapsMode("", 0, 0),
                                    (64610 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                ) as Class<*>
                                method = type.getMethod(
                                    decodeMethodName(0, 0, nameBytes.size.toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassLoaderHelper.methodCache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[at] = value
                    }
                } else {
                    val at = cursor.index
                    val current = result[cursor.index]
                    val value = try {
                        var method = ClassLoaderHelper.methodCache.get(1470903126)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ClassLoaderHelper.loadClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1505,
                                19 - TextUtils.getOffsetAfter("", 0),
                                Drawable.resolveOpacity(0, 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassLoaderHelper.methodCache.put(1470903126, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[at] = value
                }
                // Read before the cursor moves, so the next char chains from the one just written.
                previous = decoded[cursor.index]
                try {
                    // No other statement in this loop changes cursor.index, so this call, which
                    // receives the cursor, is what moves the loop toward its exit.
                    var method = ClassLoaderHelper.methodCache.get(1614150256)
                    if (method == null) {
                        method = (ClassLoaderHelper.loadClass(
                            99 - (ViewConfiguration.getTouchSlop() shr 8),
                            54 - Color.green(0),
                            View.combineMeasuredStates(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassLoaderHelper.methodCache.put(1614150256, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        var next = 0
        // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
        // rotation larger than length makes split negative and arraycopy throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }
        // The counter's parity picks the branch on each pass; the odd branch mirrors the slice, so
        // "abc" becomes "cba".
        if (reverse) {
            val reversed = CharArray(length)
            while (true) {
                cursor.index = next
                if (cursor.index >= length) {
                    break
                }
                val step = decodeCounter + 99
                decodeStep = step % 128
                if (step % 2 == 0) {
                    reversed[cursor.index] = result[length / cursor.index]
                    next = cursor.index shr 1
                    continue
                }
                reversed[cursor.index] = result[length - cursor.index - 1]
                next = cursor.index + 1
            }
            result = reversed
        }
        // Subtracts params[2], the same value as shift, from each char code, so 'd' (100) with
        // shift 3 becomes 'a' (97). Zero or negative shifts leave the chars unchanged.
        if (shift > 0) {
            var position = 0
            while (true) {
                cursor.index = position
                if (cursor.index >= length) {
                    break
                }
                result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                position = cursor.index + 1
            }
        }
        return String(result)
    }

    // Decodes character pairs against a square table built from decodeKeyChars, then applies a fixed XOR.
    private fun decryptSecond(input: CharArray, length: Int, offset: Byte): String {
        // Carries the pair position, the two input chars and the row/column fields that the
        // reflected helpers and the branches below share.
        val state = CipherState()
        var table = decodeKeyChars
        val tableStep = decodeCounter + 3
        decodeStep = tableStep % 128
        // Every table char is mapped through the helper cached under -1802992752 before any
        // lookup.
        val mapped = CharArray(table.size)
        for (k in table.indices) {
            val step = decodeStep + 79
            decodeCounter = step % 128
            val ch = table[k]
            val converted = try {
                var method = ClassLoaderHelper.methodCache.get(-1802992752)
                if (method == null) {
                    method = (ClassLoaderHelper.loadClass(
                        27 - View.combineMeasuredStates(0, 0),
                        38 - TextUtils.getOffsetAfter("", 0),
                        Color.green(0).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassLoaderHelper.methodCache.put(-1802992752, method)
                }
                (method as Method).invoke(null, ch.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mapped[k] = converted
        }
        table = mapped

        val seed = seedChar
        // Uses the same cache key as the table pass, so the entry is already filled here unless
        // the table was empty. The mapped seed's code is the table's row width.
        val width = try {
            var method = ClassLoaderHelper.methodCache.get(-1802992752)
            if (method == null) {
                val complexValue = TypedValue.complexToFloat(0)
                method = (ClassLoaderHelper.loadClass(
                    27 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    AndroidCharacter.getMirror('0').code - 10,
                    (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ClassLoaderHelper.methodCache.put(-1802992752, method)
            }
            (method as Method).invoke(null, seed.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }.code

        // input must hold at least length chars, because every index below reads from it.
        val chars = CharArray(length)
        val pairedLength: Int
        // An odd length decodes the last char alone by subtracting offset, so length 5 pairs
        // indices 0..3 and decodes index 4 by itself.
        if (length % 2 != 0) {
            val step = decodeStep + 85
            decodeCounter = step % 128
            pairedLength = length - 1
            chars[pairedLength] = (input[pairedLength].code - offset).toChar()
        } else {
            pairedLength = length
        }
        // Pairs are decoded only when at least two chars remain; a length of 1 leaves just the
        // trailing char.
        if (pairedLength > 1) {
            val step = decodeStep + 95
            decodeCounter = step % 128
            state.pos = 0
            while (state.pos < pairedLength) {
                val loopStep = decodeStep + 103
                decodeCounter = loopStep % 128
                state.first = input[state.pos]
                state.second = input[state.pos + 1]
                // When both chars of a pair are equal, the table is skipped and the step parity
                // chooses between two direct transforms. The even one subtracts offset from each
                // char.
                if (state.first == state.second) {
                    val sameStep = decodeStep + 25
                    decodeCounter = sameStep % 128
                    if (sameStep % 2 != 0) {
                        chars[state.pos] = (state.first.code % offset).toChar()
                        chars[state.pos ushr 1] = (state.second.code shr offset.toInt()).toChar()
                    } else {
                        chars[state.pos] = (state.first.code - offset).toChar()
                        chars[state.pos + 1] = (state.second.code - offset).toChar()
                    }
                    val afterStep = decodeStep + 53
                    decodeCounter = afterStep % 128
                } else {
                    // The branches below read state.rowA, colA, colB and side, and no shown line
                    // sets them before this call. That makes this call, which receives state and
                    // width, the place they are filled in. Its result is compared with colB.
                    val column = try {
                        var method = ClassLoaderHelper.methodCache.get(1832306056)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ClassLoaderHelper.loadClass(
                                (Process.myPid() shr 22) + 1297,
                                KeyEvent.getDeadChar(0, 0) + 4,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            ) as Class<*>
                            method = type.getMethod(
                                decodeMethodName(0, 0, 0),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ClassLoaderHelper.methodCache.put(1832306056, method)
                        }
                        (method as Method).invoke(
                            null,
                            state, state, width,
                            state, state, width,
                            state, state, width,
                            state, state, width,
                            state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Column match: the first char comes from an index returned by a second
                    // reflected helper, and the second from row side and column colB.
                    if (column == state.colB) {
                        val firstIndex = try {
                            var method = ClassLoaderHelper.methodCache.get(-1385506336)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val type = ClassLoaderHelper.loadClass(
                                    1443 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 4,
                                    ((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 46077).toChar()
                                ) as Class<*>
                                method = type.getMethod(
                                    decodeMethodName(0, 0, 2),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ClassLoaderHelper.methodCache.put(-1385506336, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, width,
                                state, state, width, width,
                                state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.side * width + state.colB
                        chars[state.pos] = table[firstIndex]
                        chars[state.pos + 1] = table[secondIndex]
                    } else if (state.rowA == state.side) {
                        state.colA = (state.colA + width - 1) % width
                        state.colB = (state.colB + width - 1) % width
                        chars[state.pos] = table[state.rowA * width + state.colA]
                        chars[state.pos + 1] = table[state.side * width + state.colB]
                    } else {
                        chars[state.pos] = table[state.rowA * width + state.colB]
                        chars[state.pos + 1] = table[state.side * width + state.colA]
                    }
                }
                // Moves to the next pair; pairedLength is even, so pos lands exactly on it and the
                // loop ends.
                state.pos = state.pos + 2
            }
        }
        // Applied to all length chars, including an odd trailing one. XOR with a fixed constant is
        // its own inverse.
        for (k in 0 until length) {
            chars[k] = (chars[k].code xor 0x359a).toChar()
        }
        return String(chars)
    }

    // Builds a reflective method name from nameBytes.
    private fun decodeMethodName(base: Int, count: Short, seed: Int): String {
        // The output holds 1 - 2 * count bytes, so count 0 gives one byte.
        val doubled = count * 2
        // base 0 starts reading nameBytes at index 4.
        var index = 4 - base * 4
        val source = nameBytes
        // The first byte comes from the seed alone. Each later byte adds the next source byte to
        // the running value.
        var value = seed * 3 + 108
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var pos = 0
        while (true) {
            // toByte keeps only the low 8 bits of the running Int.
            bytes[pos] = value.toByte()
            val next = pos + 1
            // With count 0, last is 0, so one byte is written and the method returns without
            // reading nameBytes.
            if (pos == last) {
                // ISO-8859-1 maps each byte to exactly one char in the range 0..255.
                return String(bytes, Charsets.ISO_8859_1)
            }
            val b = source[index]
            index++
            pos = next
            // Byte plus Int yields Int, so the running value can grow past a byte; only its low 8
            // bits are stored.
            value = b + value
        }
    }
}
