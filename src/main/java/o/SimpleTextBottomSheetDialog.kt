/*
 * Shows a bottom sheet whose Compose content is a title, an optional subtitle and a body
 * paragraph, all read from the fragment arguments. The companion factory builds the arguments
 * bundle. It stores the title and body under keys produced by decodeUtf8 and the subtitle under
 * "subtitle". initViewDataBinding later reads these values back, taking its two keys from
 * decodeString. Both decoders resolve their per-character step functions through ReflectionCache,
 * looking each Method up once by a fixed integer id and reusing it, and every entry point updates
 * the shared companion counters modulo 128.
 */
package o

import common.AppTheme

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf

import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo

import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * The arguments this class reads are filled in by findEncodedString, which lookupEncodedString
 * calls.
 */
class SimpleTextBottomSheetDialog : BaseBottomSheetDialogFragment<SimpleTextBottomSheetDialogBinding>() {

    /**
     * Held in a field so that getLayoutResId can return it after updating its counters.
     */
    private val layoutResId: Int = R.layout.simple_text_bottom_sheet_dialog

    override fun initViewDataBinding() {
        // Each entry point adds a fixed step to a guard counter and keeps it in 0..127 with % 128;
        // with guardB at 1, this sum is 60.
        val entry = guardB + 59
        guardA = entry % 128
        // run returns getString's result, so the elvis gives an empty title both when arguments is
        // null and when the key is absent.
        val title = arguments?.run {
            val keyChars = charArrayOf()
            val keyArray = charArrayOf()
            val keyArray1 = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            // decodeString writes the bundle key into result[0]; its offset and mask come from
            // ViewConfiguration values shifted right, and intern() returns the canonical String
            // instance.
            decodeString(keyChars, 1079775658 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), keyArray, (45494 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(), keyArray1, result)
            getString((result[0] as String).intern())
        } ?: ""
        // Unlike the title and body, the subtitle stays null when it is missing, and
        // lookupEncodedString always stores null here.
        val subtitle = arguments?.run {
            getString("subtitle").also {
                val guard = guardB + 107
                guardA = guard % 128
            }
        }
        val subtitleText = arguments?.run {
            val guard = guardB + 17
            guardA = guard % 128
            val keyChars2 = charArrayOf()
            val keyArray2 = charArrayOf()
            val keyArray3 = charArrayOf()
            val result2 = arrayOfNulls<Any>(1)
            // Uses the same decode path as the title key, but with its own offset and mask, so
            // each key is derived from its own arguments.
            decodeString(keyChars2, ViewConfiguration.getKeyRepeatDelay() shr 16, keyArray2, (38565 + (TextUtils.indexOf("", '0', 0, 0))).toChar(), keyArray3, result2)
            getString((result2[0] as String).intern())
        } ?: ""

        // DisposeOnViewTreeLifecycleDestroyed ties disposal of the composition to the view tree's
        // lifecycle owner, so the content is torn down with the view's lifecycle rather than on
        // detach.
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The body text sits between a 16dp and a 28dp spacer, with 13dp horizontal
                    // padding and the text_primary colour.
                    BottomSheetSection(
                        title = title,
                        subtitle = subtitle,
                        content = {
                            Spacer(Modifier.height(16.dp))
                            Text(
                                subtitleText,
                                style = AppTypo.Body1,
                                color = colorResource(R.color.text_primary),
                                modifier = Modifier.padding(horizontal = 13.dp)
                            )
                            Spacer(Modifier.height(28.dp))
                        }
                    )
                }
            }
        }
        val exit = guardA + 11
        guardB = exit % 128
        // When exit is even, this method throws NullPointerException after setContent has already
        // run, and the outcome depends on the counter values that earlier calls left behind.
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Performs no view setup beyond advancing the guard counter.
     */
    override fun setupViews() {
        val guard = guardA + 33
        guardB = guard % 128
    }

    /**
     * Reports that no scrim is shown; both counter steps run first, and an odd second value throws
     * instead of returning.
     */
    override fun isScrimVisible(): Boolean {
        val first = guardA + 77
        guardB = first % 128
        val second = guardB + 19
        guardA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * With guardB at 1, guard is 100, which is even, so the id is returned; an odd guard throws
     * ArithmeticException instead.
     */
    override fun getLayoutResId(): Int {
        val guard = guardB + 99
        guardA = guard % 128
        val resId = layoutResId
        if (guard % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return resId
    }

    companion object {
        /**
         * Mask that decodeString XORs with keyLong, keyNumber and keyChar to recover its working
         * key values.
         */
        private const val TABLE_MASK = 0x5216e5ad3d4819f5L
        // 0xea3e5308874d9d2e as a signed long
        private const val PAIR_MASK = -0x15c1acf778b262d2L

        /**
         * Byte steps that decodeMethodName adds to its running value after the first byte.
         */
        private val encodedData = byteArrayOf()
        private val encodedSeed = 247
        /**
         * Step counters that decodeString updates once on entry and once per character.
         */
        private var sCursor = 0
        private var sCursorSeed = 1
        /**
         * These start at 0 and 1 and are only ever assigned a nonnegative sum % 128, so they stay
         * in 0..127.
         */
        private var guardA = 0
        private var guardB = 1
        /**
         * Zero until initKeys runs from the companion init block, which happens before any decoder
         * can be called.
         */
        private var keyChar = '\u0000'
        private var keyNumber = 0
        private var keyLong = 0L

        /**
         * Byte steps that decodeBytes subtracts from its running value after the first byte.
         */
        private val argEncodedData = byteArrayOf()
        private val argEncodedSeed = 14
        /**
         * Counters that decodeUtf8 advances once per chunk and once per round.
         */
        private var decodeUtf8Index = 0
        private var decodeUtf8Seed = 1
        /**
         * Counters used by the factory pair, kept apart from guardA and guardB.
         */
        private var factoryGuardA = 0
        private var factoryGuardB = 1
        /**
         * Round keys for decodeUtf8: keyA and keyD go to the round function as they are, while
         * keyB and keyC are first XORed with PAIR_MASK and narrowed to a Char.
         */
        private var keyA = '\ud624'
        private var keyB = '\ua363'
        private var keyC = '\u93af'
        private var keyD = '\u8243'

        init {
            // initKeys runs first, so keyChar, keyNumber and keyLong are set before the guard
            // check and before any decode.
            initKeys()
            val guard = guardB + 97
            guardA = guard % 128
            // With the initial guardB of 1, the sum is 98, which is even, so class initialisation
            // completes.
            if (guard % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            keyChar = '\u19f5'
            keyNumber = 1028135413
            keyLong = -4922261870518203133L
        }

        /**
         * Public factory that passes null for the subtitle, so sheets built here carry only a
         * title and body text.
         */
        fun lookupEncodedString(title: String, subtitleText: String): SimpleTextBottomSheetDialog {
            val entry = factoryGuardA + 77
            factoryGuardB = entry % 128
            val dialog = findEncodedString(title, null, subtitleText)
            val exit = factoryGuardA + 3
            factoryGuardB = exit % 128
            // factoryGuardA is only read, never assigned, so exit is 3, which is odd, and the
            // dialog is returned.
            if (exit % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return dialog
        }

        private fun findEncodedString(
            title: String,
            subtitle: String?,
            subtitleText: String
        ): SimpleTextBottomSheetDialog {
            // Builds a new dialog and sets its arguments inside apply, so they are in place before
            // the caller receives the fragment.
            return SimpleTextBottomSheetDialog().apply {
                arguments = bundleOf(
                    run {
                        val result = arrayOfNulls<Any>(1)
                        // decodeUtf8's first argument is how many decoded chars form the key, here
                        // 5 plus the jump tap timeout shifted right by 16.
                        decodeUtf8(5 + (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), result)
                        (result[0] as String).intern()
                    } to title,
                    "subtitle" to subtitle,
                    run {
                        val result = arrayOfNulls<Any>(1)
                        // normalizeMetaState(0) adds 0, so this key is 4 chars long.
                        decodeUtf8(4 + (KeyEvent.normalizeMetaState(0)), charArrayOf(), result)
                        (result[0] as String).intern()
                    } to subtitleText
                )
            }.also {
                val guard = factoryGuardA + 33
                factoryGuardB = guard % 128
            }
        }

        // Decodes an obfuscated string into result[0]; helper methods are resolved reflectively and cached by id.
        private fun decodeString(
            key: CharArray,
            offset: Int,
            table: CharArray,
            mask: Char,
            data: CharArray,
            result: Array<Any?>
        ) {
            // Works on copies, so the per-character updates below never change the caller's key
            // and table arrays.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // XORs the first key char with mask and shifts the third table char by offset, so each
            // call's starting state depends on both arguments.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val output = CharArray(data.size)
            state.index = 0
            val entry = sCursor + 105
            sCursorSeed = entry % 128
            // Produces one output char per input char; state.index is advanced only at the bottom
            // of the loop.
            while (state.index < data.size) {
                val step = sCursor + 21
                sCursorSeed = step % 128
                val first = try {
                    // Every reflected helper follows one pattern: look up the Method by a fixed
                    // id, and on a miss load the owner class, build the name, resolve the method
                    // and cache it, so the lookup cost is paid once per id.
                    var lookup = ReflectionCache.methodCache.get(-1783196429)
                    if (lookup == null) {
                        val owner = ReflectionCache.loadClass(
                            308 - TextUtils.getTrimmedLength(""),
                            java.lang.Long.signum(SystemClock.uptimeMillis()) + 10,
                            TextUtils.getOffsetAfter("", 0).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // The name comes from decodeMethodName, where a count of 0 makes it a
                        // single byte.
                        decodeMethodName(zero, (zero.toInt() or 9).toShort(), zero, name)
                        lookup = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1783196429, lookup)
                    }
                    (lookup as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original error; a throwable with no cause
                    // is rethrown unchanged.
                    throw e.cause ?: e
                }
                // Gets a second index, used below to read and replace entries in both keyCopy and
                // tableCopy.
                val second = try {
                    var lookup = ReflectionCache.methodCache.get(-17302075)
                    if (lookup == null) {
                        val owner = ReflectionCache.loadClass(
                            java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 354,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 33,
                            (KeyEvent.getDeadChar(0, 0) + 36160).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, (zero.toInt() or 6).toShort(), zero, name)
                        lookup = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-17302075, lookup)
                    }
                    (lookup as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles over the first four key chars: characters 0 to 4 use key slots
                // 0, 1, 2, 3, 0.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // Passes state together with the mixed key and table char; the return value is
                // ignored, so the call's effect is on state, whose value field is read below.
                try {
                    var lookup = ReflectionCache.methodCache.get(-770167111)
                    if (lookup == null) {
                        val owner = ReflectionCache.loadClass(
                            java.lang.Long.signum(SystemClock.uptimeMillis()) + 1052,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 27,
                            (TextUtils.indexOf("", '0') + 63877).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, (zero.toInt() or 7).toShort(), zero, name)
                        lookup = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-770167111, lookup)
                    }
                    (lookup as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                // Returns a replacement char, which is written back into tableCopy at second and
                // so changes the table for later characters.
                val replaced = try {
                    var lookup = ReflectionCache.methodCache.get(-1542043908)
                    if (lookup == null) {
                        val owner = ReflectionCache.loadClass(
                            605 - java.lang.Long.signum(Process.getElapsedCpuTime()),
                            51 - TextUtils.getOffsetBefore("", 0),
                            (39574 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, zero.toShort(), zero, name)
                        lookup = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1542043908, lookup)
                    }
                    (lookup as Method).invoke(null, mixedSecond, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = replaced
                // The key slot at second takes state.value, so the key changes with each character
                // and the characters must be decoded in order.
                keyCopy[second] = state.value
                val position = state.index
                val encodedChar = data[state.index]
                // Each output char is the encoded char XORed with keyCopy[second] and with the
                // three unmasked keys; the chain runs in Long, and toInt().toChar() keeps only the
                // low 16 bits.
                val mixed = (keyCopy[second].code xor encodedChar.code).toLong() xor (keyLong xor TABLE_MASK)
                output[position] = ((keyNumber.toLong() xor TABLE_MASK).toInt().toLong() xor mixed xor
                        (keyChar.code.toLong() xor TABLE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result has exactly data.size chars.
            result[0] = String(output)
        }

        /**
         * Builds a Latin-1 string of 1 - 3*count bytes. The first byte is 106 - shift, and each
         * further byte adds the next encodedData entry, reading from index base*4+4 onward.
         */
        private fun decodeMethodName(base: Byte, shift: Short, count: Byte, result: Array<Any?>) {
            var value = 106 - shift
            val length = 1 - count * 3
            val data = encodedData
            var position = base * 4 + 4
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                var next = position
                next++
                index = 0
                value = position + length
                position = next
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The length check comes before any read, so a one-byte name never touches
                // encodedData.
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same code in 0..255, giving
                    // one char per byte.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                position++
                index = next
                value += step
            }
        }

        // Decodes character pairs in 16 rounds each; the round function is resolved reflectively.
        private fun decodeUtf8(seed: Int, data: CharArray, result: Array<Any?>) {
            // The read position lives in DecodeCursor, which only the reflected call at the end of
            // each chunk changes.
            val utf8 = DecodeCursor()
            val buffer = CharArray(data.size)
            utf8.index = 0
            val chunk = CharArray(2)
            while (utf8.index < data.size) {
                val step = decodeUtf8Index + 57
                decodeUtf8Seed = step % 128
                // The round constant starts at 58224 and drops by 40503 after each of the 16
                // rounds, wrapping as an Int.
                var round = 58224
                // When step is even, both halves of the pair are the same input char; otherwise
                // they are the chars at index and index+1.
                if (step % 2 == 0) {
                    chunk[0] = data[utf8.index]
                    chunk[1] = data[utf8.index]
                } else {
                    chunk[0] = data[utf8.index]
                    chunk[1] = data[utf8.index + 1]
                }
                var roundIndex = 0
                // Each round first updates the second half from the first, then updates the first
                // half from the new second half, each time through the reflected four-int function
                // with a different round key.
                while (roundIndex < 16) {
                    val innerStep = decodeUtf8Index + 61
                    decodeUtf8Seed = innerStep % 128
                    val prev = chunk[1]
                    val cur = chunk[0]
                    // Mixes the first half with the round constant, and with the first half
                    // shifted left by 4 plus the unmasked keyC.
                    val t = (cur.code + round) xor
                            ((cur.code shl 4) + (keyC.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shifted = cur.code ushr 5
                    val roundKey = keyD
                    // The round function receives the half being replaced, the mixed value, the
                    // first half shifted right by 5, and keyD.
                    val updated = try {
                        var lookup = ReflectionCache.methodCache.get(1414262073)
                        if (lookup == null) {
                            val owner = ReflectionCache.loadClass(
                                287 - TextUtils.getTrimmedLength(""),
                                View.resolveSize(0, 0) + 21,
                                (17865 - Drawable.resolveOpacity(0, 0)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                            lookup = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1414262073, lookup)
                        }
                        (lookup as Method).invoke(null, prev.code, t, shifted, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chunk[1] = updated
                    val curB = chunk[0]
                    // Applies the same mix to the other half, using the updated char and keyB,
                    // with keyA as the round key.
                    val tb = (updated.code + round) xor
                            ((updated.code shl 4) + (keyB.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val shiftedB = updated.code ushr 5
                    val roundKeyB = keyA
                    val updatedB = try {
                        // Uses the same id as the first call, so whichever call runs first caches
                        // the Method for both.
                        var lookup = ReflectionCache.methodCache.get(1414262073)
                        if (lookup == null) {
                            val owner = ReflectionCache.loadClass(
                                287 - TextUtils.indexOf("", ""),
                                java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 21,
                                (java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 17864).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                            lookup = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1414262073, lookup)
                        }
                        (lookup as Method).invoke(null, curB.code, tb, shiftedB, roundKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chunk[0] = updatedB
                    round -= 40503
                    roundIndex += 1
                }
                // Writes both halves at index and index+1, so index+1 must be in range for each
                // chunk.
                buffer[utf8.index] = chunk[0]
                buffer[utf8.index + 1] = chunk[1]
                // Nothing else in the loop changes utf8.index, so this call, which receives the
                // cursor twice, must move it forward for the loop to end.
                try {
                    var lookup = ReflectionCache.methodCache.get(-1543416063)
                    if (lookup == null) {
                        lookup = (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            MotionEvent.axisFromString("") + 28,
                            KeyEvent.normalizeMetaState(0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1543416063, lookup)
                    }
                    (lookup as Method).invoke(null, utf8, utf8)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val exitStep = decodeUtf8Seed + 45
                decodeUtf8Index = exitStep % 128
            }
            // Only the first seed chars of buffer form the result, so seed must not exceed
            // data.size.
            result[0] = String(buffer, 0, seed)
        }

        /**
         * Builds a Latin-1 string of half*2+1 bytes. The first byte is 98 - 4*bias, and each
         * further byte subtracts the next argEncodedData entry.
         */
        private fun decodeBytes(half: Int, start: Short, bias: Short, result: Array<Any?>) {
            var value = 98 - bias * 4
            val last = half * 2
            // position starts at start+4 and is incremented before each read; decodeUtf8 passes -1
            // for start, so reading would begin at index 4.
            var position = start + 4
            val data = argEncodedData
            val bytes = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // Stops once the byte at index last has been written; with half 0, as decodeUtf8
                // passes, only one byte is produced and argEncodedData is never read.
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = data[position]
                index = next
                value += -step
            }
        }
    }
}
