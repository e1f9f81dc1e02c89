/*
 * Shows a modal confirmation dialog built from a DialogCallback. onCreate inflates the binding,
 * picks a title from callback.type and callback.sizeMode, and fills in the profile, account,
 * details, a prefixed value and a trimmed note. It then wires the confirm button so that it hands
 * the callback to the factory and closes the dialog. The title and prefix texts are rebuilt at
 * runtime by three companion helpers, which read static tables and call static methods found by
 * reflection through ClassResolver. Those methods are cached in ClassResolver.methodCache under
 * fixed integer keys, so each lookup runs only once per key.
 */
package o

import realtime.DialogThemes

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import realtime.DialogThemes

/**
 * callback supplies every displayed value and is also the object handed on when the user confirms;
 * factory only receives that confirmation.
 */
class NewsKeywordDialog(
    context: Context,
    val callback: DialogCallback,
    private val factory: DialogHost.DialogFactory,
) : BaseDialog(context, DialogThemes.Style.Theme_Realtime2AppCompat_Dialog) {
    /**
     * Inflated eagerly with no parent when the dialog is constructed, so onCreate can set its root
     * as the content view; the same views are kept for the dialog's lifetime.
     */
    private val binding: NewsKeywordDialogBinding = NewsKeywordDialogBinding.inflate(LayoutInflater.from(context))

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key dismisses the dialog but touches outside it do not, so the other way to
        // close it is the confirm button, which calls dismiss.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        // The when expression yields one decoded string if callback.type equals the first decoded
        // string and another one otherwise; the result is not stored and reaches the title only as
        // `it` inside also. intern only canonicalises the instance, and when compares with equals.
        when(callback.type) {
            decodeObfuscated(
                false, intArrayOf(), byteArrayOf(
                    0
                )
            ).intern() -> decodeObfuscated(
                true, intArrayOf(), byteArrayOf(
                    0,
                    0
                )
            ).intern()
            else -> decodeObfuscated(
                true, intArrayOf(), byteArrayOf(
                    1,
                    0
                )
            ).intern()
        }.also {
            val size = callback.sizeMode
            // SMALL ignores the type-dependent string, LARGE prepends it to a decoded suffix, and
            // any other mode leaves whatever title the layout already has.
            when(size) {
                SizeMode.SMALL -> binding.setTitle(
                    decodeObfuscated(
                        true, intArrayOf(), byteArrayOf(
                            0,
                            0,
                            0,
                            1,
                            1,
                            0,
                            0,
                            1,
                            1,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0
                        )
                    ).intern()
                )
                SizeMode.LARGE -> binding.setTitle(
                    StringBuilder().append(it).append(decodeInvoke(
                        -1 - ExpandableListView.getPackedPositionChild(0L),
                        Drawable.resolveOpacity(0, 0).toChar(),
                        View.combineMeasuredStates(
                            0,
                            0
                        ) + 15
                    ).intern()).toString()
                )
                else -> {}
            }
        }
        // A missing current profile or account gives null through the safe calls, and that null is
        // passed straight to the binding.
        binding.setProfileName(AppSession.profileStore().currentProfile()?.displayName())
        binding.setAccountLabel(AppSession.accountStore().currentAccount()?.label)
        binding.setDetails(callback.details)
        // A decoded fixed prefix is followed by valueInfo's text; if valueInfo or its text is
        // null, Java's StringBuilder appends the four letters null after the prefix.
        binding.setPrefixedValue(
            StringBuilder(
                decodeInvoke(
                    15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (56415 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    1 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                ).intern()
            ).append(callback.valueInfo?.text).toString()
        )
        // trim removes leading and trailing whitespace; a null note stays null.
        binding.setMessage(callback.note?.trim())
        binding.confirmButton.setClickAction {
            // The callback must also implement DialogPayload, or the cast throws
            // ClassCastException before dismiss runs and the dialog stays open; onConfirm always
            // runs before dismiss.
            factory.onConfirm(callback as DialogPayload)
            dismiss()
        }
    }
    /**
     * All instances share these tables and helpers.
     */
    companion object {
        /**
         * Byte table read by decodeLiteral; each entry is subtracted from the running value to
         * give the next name byte.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()
        /**
         * Only its low five bits are used, as the first argument of one method-name decode.
         */
        private val NAME_SEED: Int = 165
        /**
         * Source table for the companion's char-table decoder; every entry is mapped before a
         * slice is taken.
         */
        private val obfuscatedChars: CharArray = charArrayOf()
        /**
         * Source table for decodeInvoke, read from the caller's offset onward.
         */
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the seed argument of decodeInvoke's four-argument mixing call for
         * every character.
         */
        private val LONG_KEY: Long = -1093630831882960282L

        // Decodes a string from obfuscatedChars; each entry of values picks the reflective transform for that character.
        private fun decodeObfuscated(
            reverse: Boolean,
            size: IntArray,
            values: ByteArray?,
        ): String {
            // The cursor carries the loop index of the per-character phase and is handed to the
            // reflective step call.
            val cursor = CharDecodeCursor()
            // size holds, in order: the start offset into the mapped table, the output length, a
            // subtractive shift and a rotation count, so it needs at least four entries.
            val start = size[0]
            val length = size[1]
            val shift = size[2]
            val rotation = size[3]
            var table = obfuscatedChars
            val mapped = CharArray(table.size)
            // The whole table is mapped through a one-argument static method before slicing, so
            // the cost grows with the table size, not the output length.
            for (index in table.indices) {
                val c = table[index]
                mapped[index] = try {
                    // Lookup pattern used throughout: read the cache, and only on a miss resolve
                    // the class, fetch the static method by its decoded name and store it. invoke
                    // gets null because the methods are static.
                    var method: Any? = ClassResolver.methodCache.get(239555709)
                    if (method == null) {
                        val classStart = KeyEvent.keyCodeFromString("") + 1443
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ClassResolver.resolve(
                            classStart,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 4,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 46078).toChar()
                        ) as Class<*>
                        // Only the low five bits of NAME_SEED count, and second is five less than
                        // first, wrapping as a byte.
                        val first = (NAME_SEED and 0x1f).toByte()
                        val second = (first - 5).toByte()
                        method = owner.getMethod(decodeLiteral(first, second, second.toInt()), Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(239555709, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Any Throwable that has a cause is replaced by that cause, so an
                    // InvocationTargetException surfaces the exception thrown inside the invoked
                    // method.
                    throw e.cause ?: e
                }
            }
            table = mapped
            var chars = CharArray(length)
            // Copies table[start until start + length]; the range must lie within the table or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, length)
            // With values present, each position's flag picks the method: 1 selects one
            // two-argument method and any other value selects the other. Both receive the current
            // char and the previously decoded char, so every output depends on the one before it.
            if (values != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                // The loop body never increments position itself; progress depends on the step
                // call at the end, which receives the cursor.
                while (cursor.position < length) {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    if (values[cursor.position].toInt() == 1) {
                        decoded[index] = try {
                            var method: Any? = ClassResolver.methodCache.get(-1437533432)
                            if (method == null) {
                                val owner = ClassResolver.resolve(
                                    998 - View.combineMeasuredStates(0, 0),
                                    51 - View.resolveSize(0, 0),
                                    ((KeyEvent.getMaxKeyCode() shr 16) + 64611).toChar()
                                ) as Class<*>
                                val second = 0.toByte()
                                method = owner.getMethod(
                                    decodeLiteral(8.toByte(), second, second.toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache.put(-1437533432, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method: Any? = ClassResolver.methodCache.get(1470903126)
                            if (method == null) {
                                val classStart = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1504
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ClassResolver.resolve(
                                    classStart,
                                    (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 18,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(1470903126, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the decoded output, not the input char, into the next
                    // position; it starts from NUL.
                    previous = decoded[cursor.position]
                    try {
                        var method: Any? = ClassResolver.methodCache.get(1614150256)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                99 - View.MeasureSpec.getMode(0),
                                TextUtils.getOffsetAfter("", 0) + 54,
                                Color.alpha(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(1614150256, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation, which must not exceed length. For example, with "abcde"
            // and rotation 2, split is 3, "ab" moves to positions 3 and 4 and "cde" to 0 to 2,
            // giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal happens after rotation, and the two steps do not commute, so swapping them
            // changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Each char code is lowered by size[2], wrapping below zero; for example, 'd' (100)
            // with shift 3 becomes 'a' (97).
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - size[2]
                    cursor.position++
                }
            }
            return String(chars)
        }

        // Decodes length characters of encodedChars starting at offset, mixed with key through reflective helpers.
        private fun decodeInvoke(
            offset: Int,
            key: Char,
            length: Int,
        ): String {
            val cursor = LongDecodeCursor()
            // Holds one Long per output character until the second loop narrows them.
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // offset + length must not exceed encodedChars.size.
                val encoded = encodedChars[offset + cursor.position]
                // A one-argument static method widens the encoded char code to a Long.
                val mixed = try {
                    var method: Any? = ClassResolver.methodCache.get(2033456071)
                    if (method == null) {
                        val owner = ClassResolver.resolve(
                            453 - (android.os.Process.myPid() shr 22),
                            View.MeasureSpec.getSize(0) + 33,
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        method = owner.getMethod(decodeLiteral(first, second, second.toInt()), Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value depends on the widened char, its position, the shared LONG_KEY and
                // the key char's code, so the same encoded char decodes differently at different
                // positions.
                val position = cursor.position.toLong()
                val seed = LONG_KEY
                values[index] = try {
                    var method: Any? = ClassResolver.methodCache.get(498817154)
                    if (method == null) {
                        val owner = ClassResolver.resolve(
                            1342 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>
                        val first = NAME_BYTES.size.toByte()
                        val second = (first - 4).toByte()
                        method = owner.getMethod(
                            decodeLiteral(first, second, second.toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, mixed, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // As in the other decoder, this step call is the only thing that moves the cursor
                // forward.
                try {
                    var method: Any? = ClassResolver.methodCache.get(-2093452903)
                    if (method == null) {
                        val owner = ClassResolver.resolve(
                            TextUtils.indexOf("", '0', 0) + 1054,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 27,
                            (63876 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>
                        val first = 3.toByte()
                        val second = (first - 3).toByte()
                        method = owner.getMethod(decodeLiteral(first, second, second.toInt()), Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The cursor is reset because the first loop left it at length.
            cursor.position = 0
            while (cursor.position < length) {
                // toInt then toChar keeps only the low 16 bits; for example, 0x10041 becomes 'A'
                // (0x41).
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    // This uses the same cache key as the first loop's step, so once that lookup
                    // has run, the resolve arguments here are never evaluated.
                    var method: Any? = ClassResolver.methodCache.get(-2093452903)
                    if (method == null) {
                        val owner = ClassResolver.resolve(
                            1052 - android.os.Process.getGidForName(""),
                            27 - (ViewConfiguration.getTouchSlop() shr 8),
                            (TextUtils.getTrimmedLength("") + 63876).toChar()
                        ) as Class<*>
                        val first = 3.toByte()
                        val second = (first - 3).toByte()
                        method = owner.getMethod(decodeLiteral(first, second, second.toInt()), Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeLiteral(
            encryptionKeyAlias: Byte,
            ALIAS_SIGN_KEY: Byte,
            encryptionKeyAlias2: Int,
        ) :String {
            // Produces ALIAS_SIGN_KEY * 4 + 1 bytes. The first is encryptionKeyAlias + 112, and
            // each later one is the previous value minus the next table entry, with reading
            // starting at encryptionKeyAlias2 * 2 + 4. For example, with ALIAS_SIGN_KEY 1 and
            // encryptionKeyAlias2 0, five bytes come out and entries 4 to 7 are read.
            val table = NAME_BYTES
            var index = encryptionKeyAlias2 * 2 + 4
            val last = ALIAS_SIGN_KEY * 4
            // value is an Int, and toByte keeps only its low 8 bits, so overflow wraps; ISO-8859-1
            // turns each byte, including negative ones, into one char from 0 to 255.
            var value = encryptionKeyAlias + 112
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Returning after the store and before the next read means the last byte never
                // consumes a table entry.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Table entries are signed bytes, so a negative entry raises the value.
                value += -table[index]
                index++
            }
        }
    }
}
