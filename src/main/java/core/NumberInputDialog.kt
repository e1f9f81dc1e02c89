/*
 * Shows a numeric entry dialog built on BaseInputDialog. onCreate inflates a data-bound layout,
 * sets an AmountInputView to number mode starting from selectedValue(), and wires a Keypad and two
 * buttons to the dialog. Every input action and every keypad key writes to the view or the stored
 * selection and then runs clampToMax, which puts the view back to CommonUtil.MAX_INPUT_VALUE and
 * shows a toast when the entry is larger. The companion object holds static entry points that take
 * the dialog as an argument, along with the counters and tables that decodeString and
 * decodeLookupName use to build text at runtime. Because these live in the companion object, all
 * dialog instances share them.
 */
package core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Dialog for entering a number through an input view and a keypad.
 */
class NumberInputDialog(context: Context, theme: DialogTheme, decimal: BigDecimal, inputMode: Int) : BaseInputDialog(context, theme, decimal, inputMode) {
    /**
     * Assigned only in onCreate. getBinding, clampToMax and the listeners read it, so calling them
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogNumberInputBinding

    companion object {
        /**
         * Byte source that decodeLookupName reads at an increasing index, subtracting each byte
         * from a running value to produce the next output byte.
         */
        private val stringBytes: ByteArray? = byteArrayOf()
        private const val keyOffset = 108
        /**
         * Step values that decodeString advances modulo 128. As companion members they are shared
         * by every dialog and every call.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * Counterparts of sequenceA and sequenceB, advanced modulo 128 by the dialog's entry
         * points rather than by the decoder.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Substitution table for decodeString. Each char is first mapped through a reflected
         * method, and the result is then indexed as row * keyValue + column.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflected method to give keyValue, which decodeString uses as
         * the row width of the table and as a modulus.
         */
        private var keyChar = '\u50a0'

        /**
         * Reads only args, so check, checkInverse and timestamp have no effect. It returns
         * whatever dismissDialog returns, which is null.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, check: Int, checkInverse: Int, timestamp: Int): Any? {
            return dismissDialog(args)
        }

        /**
         * Static accessor that lets the keypad listener reach the input view through the dialog
         * instance.
         */
        @JvmStatic
        fun getBinding(dialog: NumberInputDialog): DialogNumberInputBinding {
            val zero = 2 % 2
            val next = counterB + 59
            counterA = next % 128
            val parity = next % 2
            val currentBinding = dialog.binding
            if (parity != 0) {
                val trap = 75 / 0
            }
            return currentBinding
        }

        /**
         * Runs after every keypad key and input action, so the view can never stay above the
         * maximum after a change.
         */
        @JvmStatic
        fun applyMaxLimit(dialog: NumberInputDialog) {
            val zero = 2 % 2
            val next = counterA + 75
            counterB = next % 128
            val parity = next % 2
            dialog.clampToMax()
            if (parity == 0) {
                val trap = 11 / 0
            }
        }

        // Dismisses the dialog and hands the selected value to the result listener.
        private fun confirm(dialog: NumberInputDialog) {
            val zero = 2 % 2
            val next = counterA + 99
            counterB = next % 128
            if (next % 2 == 0) {
                dialog.dismiss()
                dialog.resultListener()
                throw NullPointerException()
            }
            // Dismisses before notifying, so the listener sees a closed dialog. When
            // resultListener() returns null, the only effect is the dismiss.
            dialog.dismiss()
            val listener = dialog.resultListener()
            if (listener != null) {
                val before = counterA + 43
                counterB = before % 128
                val beforeParity = before % 2
                // The two middle arguments are always null here; only the dialog and
                // selectedValue() carry data to the listener.
                listener.onResult(dialog, null, null, dialog.selectedValue())
                val after = counterA + 119
                counterB = after % 128
                val afterParity = after % 2
            }
        }

        /**
         * Expects args[0] to be a NumberInputDialog. An empty array throws
         * ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
         */
        private fun dismissDialog(args: Array<Any?>): Any? {
            val dialog: Dialog = args[0] as NumberInputDialog
            val zero = 2 % 2
            val next = counterA + 15
            counterB = next % 128
            val parity = next % 2
            dialog.dismiss()
            val after = counterB + 77
            counterA = after % 128
            if (after % 2 != 0) {
                val trap = 24 / 0
            }
            return null
        }

        /**
         * Does the same as onCancel, dismissing through dispatch without reporting a value, but
         * without advancing the counters.
         */
        private fun cancel(dialog: NumberInputDialog) {
            dispatch(arrayOf(dialog), -760191093, 760191093, System.currentTimeMillis().toInt())
        }

        /**
         * Confirm path: dismisses and then hands selectedValue() to the result listener through
         * confirm.
         */
        @JvmStatic
        fun onConfirm(dialog: NumberInputDialog) {
            val zero = 2 % 2
            val next = counterB + 11
            counterA = next % 128
            val parity = next % 2
            confirm(dialog)
            val after = counterB + 7
            counterA = after % 128
            if (after % 2 != 0) {
                val trap = 83 / 0
            }
        }

        /**
         * Cancel path: goes through dispatch to dismissDialog, so the dialog closes and the result
         * listener is never called.
         */
        @JvmStatic
        fun onCancel(dialog: NumberInputDialog) {
            val zero = 2 % 2
            val next = counterB + 89
            counterA = next % 128
            val parity = next % 2
            dispatch(arrayOf(dialog), -760191093, 760191093, System.currentTimeMillis().toInt())
            val after = counterB + 99
            counterA = after % 128
            val afterParity = after % 2
        }

        /**
         * Builds a string of the given length into out[0]. First, each char of the table is
         * remapped, and keyChar is turned into the row width keyValue. Next, the input is handled
         * in pairs: equal chars are each shifted down by key, while unequal chars are looked up in
         * the table by row and column rules. Finally, every char is XORed with a fixed constant.
         * The caller's chars array is read and never written.
         */
        private fun decodeString(chars: CharArray, length: Int, key: Byte, out: Array<Any?>) {
            val zero = 2 % 2
            val capsDecoder = DecoderState()
            var table = encodedChars
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                val next = sequenceB + 61
                sequenceA = next % 128
                val parity = next % 2
                // Builds a new array of mapped chars so that encodedChars itself is left
                // unchanged; table points to the copy from here on.
                for (position in 0 until size) {
                    val c = table[position]
                    val converted: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = RuntimeLookup.cache.get(-1802992752)
                        if (method == null) {
                            val lookupIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27
                            val lookupCount = (ViewConfiguration.getPressedStateDuration() shr 16) + 38
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (RuntimeLookup.resolveClass(lookupIndex, lookupCount,
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            RuntimeLookup.cache.put(-1802992752, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException thrown by Method.invoke, so
                        // callers see the reflected method's own exception.
                        throw e.cause ?: e
                    }
                    mapped[position] = converted
                }
                table = mapped
            }
            val keyValue: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = RuntimeLookup.cache.get(-1802992752)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (RuntimeLookup.resolveClass(28 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            38 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getTouchSlop() shr 8).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    RuntimeLookup.cache.put(-1802992752, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val charArray = CharArray(length)
            val pairEnd: Int
            // For an odd length, the last char is shifted by key alone and left out of the pairs.
            // For example, length 5 gives pairEnd 4, so pairs cover indexes 0–1 and 2–3 and index
            // 4 is handled here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                charArray[pairEnd] = (chars[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                capsDecoder.index = 0
                val start = sequenceA + 65
                sequenceB = start % 128
                val startParity = start % 2
                // Each pass writes charArray[index] and usually charArray[index + 1], then
                // advances index by 2, so pairEnd must be even.
                while (capsDecoder.index < pairEnd) {
                    val step = sequenceA + 59
                    sequenceB = step % 128
                    if (step % 2 == 0) {
                        capsDecoder.first = chars[capsDecoder.index]
                        capsDecoder.second = chars[capsDecoder.index]
                    } else {
                        capsDecoder.first = chars[capsDecoder.index]
                        capsDecoder.second = chars[capsDecoder.index + 1]
                    }
                    // A pair of identical chars cannot be placed by row and column, so each char
                    // is simply shifted down by key instead.
                    if (capsDecoder.first == capsDecoder.second) {
                        val same = sequenceA + 75
                        sequenceB = same % 128
                        if (same % 2 == 0) {
                            charArray[capsDecoder.index] = (capsDecoder.first.code ushr key.toInt()).toChar()
                            charArray[capsDecoder.index] = (capsDecoder.second.code / key).toChar()
                        } else {
                            charArray[capsDecoder.index] = (capsDecoder.first.code - key).toChar()
                            charArray[capsDecoder.index + 1] = (capsDecoder.second.code - key).toChar()
                        }
                    } else {
                        // The reflected call receives capsDecoder itself. The branches below read
                        // firstRow, secondRow, firstColumn and secondColumn from it, which this
                        // method never assigns, so those values come from the reflected calls.
                        val column: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = capsDecoder
                            args[11] = keyValue.code
                            args[10] = capsDecoder
                            args[9] = capsDecoder
                            args[8] = keyValue.code
                            args[7] = capsDecoder
                            args[6] = capsDecoder
                            args[5] = keyValue.code
                            args[4] = capsDecoder
                            args[3] = capsDecoder
                            args[2] = keyValue.code
                            args[1] = capsDecoder
                            args[0] = capsDecoder
                            var method = RuntimeLookup.cache.get(1832306056)
                            if (method == null) {
                                val lookupIndex = 1297 - Color.argb(0, 0, 0, 0)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val lookupClass = RuntimeLookup.resolveClass(lookupIndex,
                                        5 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                        (-1 - MotionEvent.axisFromString("")).toChar()) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val nameOut = arrayOfNulls<Any>(1)
                                // The reflected method's name is built by decodeLookupName, not
                                // written as a literal, and the resolved Method is then cached
                                // under its own key.
                                decodeLookupName(b1.toShort(), b2.toInt(), b2, nameOut)
                                method = lookupClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                                RuntimeLookup.cache.put(1832306056, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from a second reflected call,
                        // while the second is computed directly as secondRow * keyValue +
                        // secondColumn.
                        if (column == capsDecoder.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = capsDecoder
                                args[9] = keyValue.code
                                args[8] = capsDecoder
                                args[7] = keyValue.code
                                args[6] = keyValue.code
                                args[5] = capsDecoder
                                args[4] = capsDecoder
                                args[3] = keyValue.code
                                args[2] = keyValue.code
                                args[1] = capsDecoder
                                args[0] = capsDecoder
                                var method = RuntimeLookup.cache.get(-1385506336)
                                if (method == null) {
                                    val lookupIndex = 1443 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val lookupClass = RuntimeLookup.resolveClass(lookupIndex,
                                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 4,
                                            (TextUtils.getOffsetBefore("", 0) + 46078).toChar()) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = (b1 + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeLookupName(b1.toShort(), b2.toInt(), (b2 - 1).toByte(), nameOut)
                                    method = lookupClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    RuntimeLookup.cache.put(-1385506336, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = capsDecoder.secondRow * keyValue.code + capsDecoder.secondColumn
                            charArray[capsDecoder.index] = table!![firstIndex]
                            charArray[capsDecoder.index + 1] = table[secondIndex]
                        } else if (capsDecoder.firstRow == capsDecoder.secondRow) {
                            val sameRow = sequenceA + 85
                            sequenceB = sameRow % 128
                            val sameRowParity = sameRow % 2
                            capsDecoder.firstColumn = (capsDecoder.firstColumn + keyValue.code - 1) % keyValue.code
                            capsDecoder.secondColumn = (capsDecoder.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = capsDecoder.firstRow * keyValue.code + capsDecoder.firstColumn
                            val secondIndex = capsDecoder.secondRow * keyValue.code + capsDecoder.secondColumn
                            charArray[capsDecoder.index] = table!![firstIndex]
                            charArray[capsDecoder.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = capsDecoder.firstRow * keyValue.code + capsDecoder.secondColumn
                            val secondIndex = capsDecoder.secondRow * keyValue.code + capsDecoder.firstColumn
                            charArray[capsDecoder.index] = table!![firstIndex]
                            charArray[capsDecoder.index + 1] = table[secondIndex]
                        }
                    }
                    capsDecoder.index += 2
                }
            }
            var position = 0
            // The XOR runs after the pair step and covers every position, including the odd last
            // char written before the loop.
            while (position < length) {
                charArray[position] = (charArray[position].code xor 0x359a).toChar()
                position++
                val tail = sequenceB + 35
                sequenceA = tail % 128
                val tailParity = tail % 2
            }
            out[0] = String(charArray)
        }

        /**
         * Writes length * 3 + 1 bytes. The first byte comes from seed * 6 + 108, and each
         * following byte subtracts source[index] from the running value, with index starting at 3
         * - offset * 2 and incremented before each read. With length 0, the loop returns after one
         * byte without reading source.
         */
        private fun decodeLookupName(length: Short, seed: Int, offset: Byte, out: Array<Any?>) {
            var index = 3 - offset * 2
            var value = seed * 6 + 108
            val last = length * 3
            val source = stringBytes
            val bytes = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value += -index
                position = -1
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the resulting string has
                    // as many chars as there are bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
            }
        }
    }

    /**
     * super.onCreate runs first so the dialog window exists before setContentView. binding is
     * assigned before any listener that reads it is attached.
     */
    override fun onCreate(bundle: Bundle?) {
        val zero = 2 % 2
        super.onCreate(bundle)
        val inflater: LayoutInflater = layoutInflater
        val layoutId = R.layout.dialog_number_input
        val inflated: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, null, false)
        binding = inflated as DialogNumberInputBinding
        setContentView(binding.root)
        binding.inputView.setType(AmountInputView.Type.NUMBER)
        // The view starts from the stored selection, so reopening the dialog shows the last value
        // that was kept.
        binding.inputView.setValue(BigDecimal(selectedValue()))

        binding.inputView.setActionListener(object : AmountInputView.ActionListener {
            override fun onAction(inputView: AmountInputView, changed: Boolean) {
                // Stores the integer form of the view's value first and only then clamps, so the
                // clamp check runs against what the user entered.
                this@NumberInputDialog.updateSelectedValue(inputView.currentValue().toInt())
                applyMaxLimit(this@NumberInputDialog)
            }
        })
        binding.keypad.setPadType(Keypad.PadType.NUMBER)
        binding.keypad.setActionListener(object : Keypad.ActionListener {
            override fun onKey(padType: Keypad.PadType, key: Keypad.Key) {
                val dialog = this@NumberInputDialog
                // Reads the binding through the static accessor to reach the current input view,
                // which applyKey then updates for the pressed key.
                val currentBinding = getBinding(dialog)
                val inputView: AmountInputView = currentBinding.inputView
                dialog.applyKey(key, inputView)
                applyMaxLimit(this@NumberInputDialog)
            }
        })

        // Each button listener is given this dialog, so it can call the companion entry points
        // with the dialog as the argument.
        binding.buttonBar.leftButton.setOnClickListener(LeftButtonClickListener(this))
        binding.buttonBar.rightButton.setOnClickListener(RightButtonClickListener(this))
        val next = counterA + 71
        counterB = next % 128
        if (next % 2 == 0) {
            val trap = 92 / 0
        }
    }

    // Caps the entered value at the allowed maximum and shows a message when it was exceeded.
    private fun clampToMax() {
        val zero = 2 % 2
        val next = counterB + 55
        counterA = next % 128
        val parity = next % 2
        if (parity != 0) {
            val max = CommonUtil.MAX_INPUT_VALUE
            throw NullPointerException()
        }
        val max = CommonUtil.MAX_INPUT_VALUE
        // compareTo(...) > 0 lets a value exactly equal to the maximum through unchanged; only
        // larger values are reset.
        if (binding.inputView.currentValue().compareTo(max) > 0) {
            val toaster = messageToaster()
            val chars = charArrayOf()
            // Color.alpha(0) is 0, so the message is built with length 34.
            val length = 34 - Color.alpha(0)
            val key = (124 - TextUtils.getCapsMode("", 0, 0)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(chars, length, key, out)
            // The decoded message is interned before it is shown, so repeated toasts use the same
            // String instance.
            toaster.show((out[0] as String).intern())
            val inputView = binding.inputView
            // Resets the view itself to the maximum. The !! throws NullPointerException if
            // CommonUtil.MAX_INPUT_VALUE is null.
            inputView.setValue(max!!)
            val after = counterA + 67
            counterB = after % 128
            val afterParity = after % 2
        }
    }
}
