/*
 * Shows a dialog with a branding header and the current profile's display value. When the form has
 * exactly one item, it also shows the form header as title, a prefixed label and that item's text
 * as description. The label prefix comes from decode, a 16-round two-char block routine whose
 * round step and index advance are methods found by reflection and kept in
 * DecoderLoader.methodCache. The debounced action button calls the listener and dismisses.
 */
package o

import realtime.DialogThemes

import android.content.Context
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import java.lang.reflect.Method
import o.CharCipherState as DecoderState
import realtime.DialogThemes

/**
 * The listener receives the action button's click, and forms supplies the header, label and items
 * that are shown.
 */
public class CustomizedDialog(
    context: Context,
    private val listener: ContentListener,
    private val forms: FormDetails
) : BaseDialog(context, DialogThemes.Style.Theme_Realtime2AppCompat_Dialog) {
    /**
     * Inflated when the dialog is built, so it already exists when onCreate hands its root to
     * setContentView.
     */
    private val binding: CustomizedDialogBinding =
        CustomizedDialogBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A back press can cancel the dialog, but a touch outside it cannot.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        // A missing branding or profile leaves the header or display value null instead of
        // throwing.
        binding.setHeaderText(AppState.appSettings().branding()?.headerText())
        binding.setDisplayValue(AppState.userState().currentProfile()?.displayValue)

        val shortenCodes = forms.items()
        // Only a list of exactly one item fills the title, label and description; a null, empty or
        // longer list takes the else branch.
        if (!shortenCodes.isNullOrEmpty() && shortenCodes.size == 1) {
            binding.setTitle(forms.header())
            val label = forms.label()
            val prefixOut = arrayOfNulls<Any>(1)
            // Linux keeps thread ids below 4194304 (2^22), so the shift gives 0 and length is 1:
            // only the first of the two decoded chars becomes the prefix.
            decode(1 - (Process.myTid() shr 22), charArrayOf('\uc232', '\udf89'), prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            binding.setLabel(StringBuilder(prefix).append(label).toString())
            // Prefer the first item's primary text; fall back to its secondary text when that is empty.
            binding.setDescription(
                (if (forms.items()?.get(0)?.primaryText.isNullOrEmpty()) forms.items()?.get(0)?.fallbackText
                else forms.items()?.get(0)?.primaryText)?.trim()
            )
        } else {
            // Title and description are cleared here, and the label keeps whatever the binding
            // already holds.
            binding.setTitle(null)
            binding.setDescription(null)
        }

        val actionButton: TextView = binding.actionButton
        // The view is disabled before the listener runs, so a second tap before dismiss cannot
        // fire the action again; the listener always gets null.
        ViewClicks.setDebouncedClickListener(actionButton) { view ->
            view.setEnabled(false)
            listener.onActionClicked(null)
            dismiss()
        }
    }

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()

        private const val KEY_0 = '\uaa63'

        private const val KEY_1 = '\u5197'

        private const val KEY_2 = '\ub817'

        private const val KEY_3 = '\u6219'

        /**
         * KEY_0 and KEY_2 are XORed with this mask and cut down to a char before use, while KEY_1
         * and KEY_3 go to the round method unchanged.
         */
        private val KEY_MASK: Long = 0xea3e5308874d9d2eUL.toLong()

        // Decrypts an obfuscated constant two chars at a time; the round function is looked up reflectively and cached.
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The encoded array must have an even length, since each pass reads the chars at index
            // and index+1.
            val state = DecoderState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum restarts for every block and drops by 40503 after each round: 58224, then
                // 17721, then -22782, and so on for 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // First half-round: the left char is mixed with sum and with its own 4-bit
                    // left shift plus the masked KEY_0. That value goes to the round method
                    // together with the right char, the left char shifted right by 5 and KEY_1,
                    // and the method returns the new right char.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val newRight: Char = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShifted, KEY_1.code)
                        // Both half-rounds cache the round method under this one key, so the
                        // reflective lookup runs only while the entry is still empty.
                        var roundMethod = DecoderLoader.methodCache[1414262073]
                        if (roundMethod == null) {
                            val roundClass = DecoderLoader.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 287,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 21,
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17865).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            roundMethod = roundClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderLoader.methodCache[1414262073] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // Second half-round: the new right char is mixed with sum and the masked
                    // KEY_2, and the round method uses it with KEY_3 to replace the left char.
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val newLeft: Char = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShifted, KEY_3.code)
                        var roundMethod = DecoderLoader.methodCache[1414262073]
                        if (roundMethod == null) {
                            val roundClass = DecoderLoader.loadClass(
                                287 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                21 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                (17865 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            roundMethod = roundClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderLoader.methodCache[1414262073] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Nothing else in the loop changes state.index, so this reflective call on the
                // state is what moves the loop forward.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advanceMethod = DecoderLoader.methodCache[-1543416063]
                    if (advanceMethod == null) {
                        advanceMethod = (DecoderLoader.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                            27 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            TextUtils.getOffsetAfter("", 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderLoader.methodCache[-1543416063] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length decoded chars, so length must not exceed the size of the
            // encoded array.
            out[0] = String(decoded, 0, length)
        }

        // Builds the name of the reflected round method.
        private fun decodeName(base: Int, index: Byte, count: Int, out: Array<Any?>) {
            // As decode calls it, with base, index and count all 0: value is 98, position is 4,
            // the array holds one byte and last is 0. The loop therefore stores one byte and
            // returns without reading source.
            var value = 98 - base * 2
            var position = index * 4 + 4
            val source = NAME_BYTES
            val scaled = count * 4
            // The array holds 1 - 4*count bytes, so count must be 0 or negative; for example, -1
            // gives 5 bytes and last 4.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i: Int
            if (source == null) {
                val start = position
                i = 0
                position++
                value = last + start
            } else {
                i = 0
            }
            while (true) {
                // Each later byte is the previous value plus the next source byte, a running sum.
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, from 0 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                i++
                val step = source[position]
                position++
                value += step
            }
        }
    }
}
