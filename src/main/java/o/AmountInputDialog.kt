/*
 * Shows a dialog where the user enters a trade amount with a decimal keypad, keeps the dialog's
 * value and a converted-amount line in step, and hands the value to a listener on confirm.
 * onCreate inflates the binding and wires the input view and the keypad so that each change ends
 * in updateConvertedAmount, which caps the amount at CommonUtil.MAX_AMOUNT and formats it against
 * the market price. Confirm and cancel each log an event tagged BUY or SELL by the market side
 * before dismissing. The label, the over-limit message and parts of the spoken accessibility text
 * come from companion helpers that build strings from char and byte data through methods looked up
 * by reflection and cached in ReflectionCache.methods.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import java.lang.reflect.Method
import java.math.BigDecimal
import com.torlavia.stockplus.R

/**
 * Passes 0 as the last base-class argument; item is held only so it can be returned with the value
 * on confirm.
 */
class AmountInputDialog(context: Context, dialogUnit: DialogUnit, private val item: TradeInfo.Item, initialValue: BigDecimal) : BaseAmountDialog(context, dialogUnit, initialValue, 0) {
   /**
    * Built in init and replaceable by setLabel; onCreate copies it into the input view once, so
    * setLabel must run before onCreate to change the visible label, while the accessibility
    * delegate reads it afresh each time.
    */
   private var label: String
   /**
    * Assigned only in onCreate; updateConvertedAmount and the accessibility delegate both read it,
    * so neither may run before onCreate or the lateinit access throws.
    */
   private lateinit var binding: DialogAmountInputBinding

   init {
      val decoded = arrayOfNulls<Any>(1)
      // The result comes back through slot 0 of the one-element array rather than as a return
      // value; the seed and shift are taken from platform calls made with zero arguments.
      decryptWithState((29474 - View.getDefaultSize(0, 0)).toChar(), ViewConfiguration.getScrollBarSize() shr 8, charArrayOf('\u51cc', '\ud9f9'), charArrayOf(), charArrayOf(), decoded)
      label = (decoded[0] as String).intern()
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_amount_input, null, false)
      setContentView(binding.root)
      binding.amountInput.setType(AmountInputView.Type.AMOUNT)
      binding.amountInput.setValue(currentValue)
      binding.amountInput.setActionListener(object : AmountInputView.ActionListener {
         override fun onInputChanged(view: AmountInputView, changed: Boolean) {
            // updateValue runs first so the converted text is formatted from the amount just read,
            // while the limit check in updateConvertedAmount reads the view directly.
            updateValue(view.currentAmount())
            updateConvertedAmount()
         }
      })
      binding.amountInput.setLabel(label)
      // Gives screen readers a combined description of label, entered amount and converted amount
      // instead of the view's default text.
      binding.amountInput.setCustomAccessibilityDelegate(AmountAccessibilityDelegate(this))
      binding.keypad.setPadType(KeypadView.PadType.DECIMAL)
      binding.keypad.setActionListener(object : KeypadView.ActionListener {
         override fun onKeyPressed(padType: KeypadView.PadType, key: KeypadView.Key) {
            // Key handling is left to the base class's onKeypadInput, which receives the input
            // view; the converted line is refreshed after every key.
            onKeypadInput(key, binding.amountInput)
            updateConvertedAmount()
         }
      })
      binding.buttons.confirmButton.setOnClickListener { confirm() }
      binding.buttons.cancelButton.setOnClickListener { cancel() }
      // Fills the converted line once before any input so it matches the starting value.
      updateConvertedAmount()
   }

   // Logs the click, closes the dialog and hands the entered value to the listener.
   private fun confirm() {
      val screen = if (tradeState.market.side() == TradeSide.BUY) LogScreen.BUY else LogScreen.SELL
      EventLogger.getInstance().log(tradeState.market.side(), screen, LogEvent.CONFIRM)
      // The dialog is dismissed before the listener runs; a null listener means no callback, and
      // the fourth argument is always null here.
      dismiss()
      listener?.onConfirm(this, item, currentValue, null)
   }

   private fun cancel() {
      val screen = if (tradeState.market.side() == TradeSide.BUY) LogScreen.BUY else LogScreen.SELL
      EventLogger.getInstance().log(tradeState.market.side(), screen, LogEvent.CANCEL)
      dismiss()
   }

   /**
    * Only stores the value; see the label field for when the change becomes visible.
    */
   public fun setLabel(lbl: String) {
      label = lbl
   }

   // Clamps the input to the allowed maximum and refreshes the converted amount text.
   private fun updateConvertedAmount() {
      // An amount equal to MAX_AMOUNT passes; only a strictly larger one triggers the message and
      // the cap.
      if (binding.amountInput.currentAmount() > CommonUtil.MAX_AMOUNT) {
         val decoded = arrayOfNulls<Any>(1)
         // reverse is true and the mask has one entry per output char, choosing for each position
         // which reflective method rebuilds that char.
         decryptMasked(true, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 1), intArrayOf(), decoded)
         tradeState.showMessage((decoded[0] as String).intern())
         // Both the view and the dialog value are reset so the later formatting and any confirm
         // use the capped amount.
         binding.amountInput.setValue(CommonUtil.MAX_AMOUNT)
         updateValue(CommonUtil.MAX_AMOUNT)
      }

      // With no market price the formatter is given 0.0 instead of failing on null.
      val price: Number? = tradeState.market.price()
      binding.convertedText.text = CommonUtil.formatAmount(currentValue, price?.toDouble() ?: 0.0)
   }

   /**
    * Builds the spoken text as label, a separator, the entered text and then the converted text,
    * with a substring replaced in each of the two texts so they read better aloud.
    */
   private class AmountAccessibilityDelegate(private val dialog: AmountInputDialog) : View.AccessibilityDelegate() {
      override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {
         super.onInitializeAccessibilityNodeInfo(view, info)
         val title = dialog.label
         val inputView = dialog.binding.amountInput
         val args = arrayOfNulls<Any>(1)
         args[0] = inputView
         // The view goes in the args array and the call returns its displayed text as a String.
         val inputText = AmountInputView.dispatch(args, 171548768, -171548767, System.identityHashCode(inputView)) as String
         val out1 = arrayOfNulls<Any>(1)
         decryptText(Process.myPid() shr 22, charArrayOf(), out1)
         val inputOld = (out1[0] as String).intern()
         val out2 = arrayOfNulls<Any>(1)
         decryptText(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(), out2)
         // replace swaps every occurrence, not just the first.
         val spokenInput = inputText.replace(inputOld, (out2[0] as String).intern())
         val convertedText = dialog.binding.convertedText.text.toString()
         val out3 = arrayOfNulls<Any>(1)
         decryptText(Color.green(0), charArrayOf(), out3)
         val convertedOld = (out3[0] as String).intern()
         val out4 = arrayOfNulls<Any>(1)
         decryptText(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), out4)
         val spokenConverted = convertedText.replace(convertedOld, (out4[0] as String).intern())
         val builder = StringBuilder().append(title)
         val out5 = arrayOfNulls<Any>(1)
         decryptText(KeyEvent.getModifierMetaStateMask().toByte() + 1, charArrayOf(), out5)
         builder.append((out5[0] as String).intern()).append(spokenInput)
         val out6 = arrayOfNulls<Any>(1)
         decryptText(View.resolveSize(0, 0), charArrayOf(), out6)
         // The final text is title + separator + spokenInput + separator + spokenConverted; it
         // overwrites whatever text the default initialisation set.
         info.text = builder.append((out6[0] as String).intern()).append(spokenConverted).toString()
      }

      companion object {
         private val nameBytes: ByteArray = byteArrayOf()
         /**
          * XORed with a fixed constant to seed StringCipherState.expand, and also passed unchanged
          * as the third argument of each per-char call.
          */
         private var textKey: Long = 5158565676717071166L

         /**
          * expand yields a char array whose first four chars act as a key block; from index 4 on,
          * each char is XORed with chars[index % 4] and passed, together with its offset from 4
          * and textKey, to a reflective method whose result replaces it in place.
          */
         private fun decryptText(seed: Int, data: CharArray, out: Array<Any?>) {
            val cursor = StringCipherState()
            val chars = StringCipherState.expand(textKey xor 0xaffb532e2249ab5euL.toLong(), data, seed)
            // Starting at 4 skips the key block, so a 9-char expansion yields a 5-char string.
            cursor.index = 4
            while (cursor.index < chars.size) {
               cursor.offset = cursor.index - 4
               val position = cursor.index
               val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
               val offset = cursor.offset.toLong()
               val key = textKey
               val decoded = try {
                  // Each reflective method is resolved once and cached under a fixed int key;
                  // later calls reuse it without any lookup.
                  var method = ReflectionCache.methods[886304751]
                  if (method == null) {
                     val type = ReflectionCache.loadClass(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1442, 4 - ExpandableListView.getPackedPositionType(0L), (46078 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>
                     val name = arrayOfNulls<Any>(1)
                     decryptMethodName(0, 0, -1, name)
                     method = type.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java)
                     ReflectionCache.methods[886304751] = method
                  }
                  (method as Method).invoke(null, mixed, offset, key) as Char
               } catch (e: Throwable) {
                  // Reflective invocation wraps exceptions, so the cause is rethrown to surface
                  // the underlying error unchanged.
                  throw e.cause ?: e
               }
               chars[position] = decoded
               // The loop body never changes cursor.index itself, so the loop ends only if this
               // call, which receives the cursor, advances it.
               try {
                  var method = ReflectionCache.methods[-789587392]
                  if (method == null) {
                     val first = 1081 - SystemClock.elapsedRealtime().compareTo(0L)
                     val second = (ViewConfiguration.getScrollBarSize() shr 8) + 10
                     val type = ReflectionCache.loadClass(first, second, (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()) as Class<*>
                     val name = arrayOfNulls<Any>(1)
                     decryptMethodName(0, 1, -1, name)
                     method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                     ReflectionCache.methods[-789587392] = method
                  }
                  (method as Method).invoke(null, cursor, cursor)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
            // Drops the four key chars from the output.
            out[0] = String(chars, 4, chars.size - 4)
         }

         /**
          * Builds an ISO-8859-1 name of s * 2 + 1 bytes: it writes the running value, then adds
          * nameBytes[position] after pre-incrementing position; with s = 0 the length is 1, so
          * only the starting value 66 - b is written and nameBytes is never read.
          */
         private fun decryptMethodName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            val source = nameBytes
            val length = s * 2 + 1
            var value = 66 - b
            var position = b1 + 4
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
               value = length + position
               index = 0
            } else {
               index = 0
            }
            while (true) {
               position++
               val next = index + 1
               bytes[index] = value.toByte()
               if (next == length) {
                  out[0] = String(bytes, Charsets.ISO_8859_1)
                  return
               }
               value += source[position]
               index = next
            }
         }
      }
   }

   companion object {
      /**
       * These three keys are each XORed with the same constant and folded into every output char
       * of decryptWithState.
       */
      private var charKey: Char = '\u2236'
      private var intKey: Int = 1028135413
      private var longKey: Long = 5915167692817963509L
      /**
       * When non-null, each char is first mapped through a reflective method before the slice is
       * taken.
       */
      private var maskedSource: CharArray? = charArrayOf()
      private val nameBytes: ByteArray = byteArrayOf()

      /**
       * Works on copies of mixKey and stateKey, seeds mix[0] with seed and shifts keys[2]; for
       * each data char two reflective calls on the state yield indices first and second, further
       * calls update keys and state, and the output char is mix[second] XOR the data char XOR the
       * three companion keys.
       */
      private fun decryptWithState(seed: Char, shift: Int, data: CharArray, stateKey: CharArray, mixKey: CharArray, out: Array<Any?>) {
         val state = CharCipherState()
         val length = mixKey.size
         val mix = CharArray(length)
         val keyLength = stateKey.size
         val keys = CharArray(keyLength)
         // Copying keeps the caller's arrays unchanged by the in-place updates below.
         System.arraycopy(mixKey, 0, mix, 0, length)
         System.arraycopy(stateKey, 0, keys, 0, keyLength)
         mix[0] = (mix[0].code xor seed.code).toChar()
         keys[2] = keys[2] + shift
         val dataLength = data.size
         val result = CharArray(dataLength)
         state.index = 0
         while (state.index < dataLength) {
            val first = try {
               var method = ReflectionCache.methods[-1783196429]
               if (method == null) {
                  val type = ReflectionCache.loadClass(307 - TextUtils.indexOf("", '0', 0, 0), 11 - (KeyEvent.getMaxKeyCode() shr 16), (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decryptMemberName(23, 0, 0, name)
                  method = type.getMethod(name[0] as String, Any::class.java)
                  ReflectionCache.methods[-1783196429] = method
               }
               (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            val second = try {
               var method = ReflectionCache.methods[-17302075]
               if (method == null) {
                  val classId = 354 - AudioTrack.getMinVolume().compareTo(0.0f)
                  val nameLength = (Process.myTid() shr 22) + 33
                  val type = ReflectionCache.loadClass(classId, nameLength, (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 36159).toChar()) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decryptMemberName(20, 0, 0, name)
                  method = type.getMethod(name[0] as String, Any::class.java)
                  ReflectionCache.methods[-17302075] = method
               }
               (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            // Which mix slot feeds this step cycles with the index, e.g. index 6 uses mix[2].
            val mixed = mix[state.index % 4].code * 32718
            val firstKey = keys[first]
            try {
               var method = ReflectionCache.methods[-770167111]
               if (method == null) {
                  val classId = ExpandableListView.getPackedPositionGroup(0L) + 1053
                  val nameLength = 27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                  val type = ReflectionCache.loadClass(classId, nameLength, (63877 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decryptMemberName(21, 0, 0, name)
                  method = type.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                  ReflectionCache.methods[-770167111] = method
               }
               (method as Method).invoke(null, state, mixed, firstKey.code)
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            val mixedSecond = mix[second].code * 32718
            val secondKey = keys[first]
            val updated = try {
               var method = ReflectionCache.methods[-1542043908]
               if (method == null) {
                  val type = ReflectionCache.loadClass(Process.getElapsedCpuTime().compareTo(0L) + 603, TextUtils.indexOf("", "") + 51, (39573 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decryptMemberName(14, 0, 0, name)
                  method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                  ReflectionCache.methods[-1542043908] = method
               }
               (method as Method).invoke(null, mixedSecond, secondKey.code) as Char
            } catch (e: Throwable) {
               throw e.cause ?: e
            }
            // keys and mix are rewritten at index second, so later chars depend on all earlier
            // steps.
            keys[second] = updated
            // state.value is only set by the reflective calls above that receive the state.
            mix[second] = state.value
            val position = state.index
            val current = data[state.index]
            // The intKey term is cut to its low 32 bits and the charKey term to 16 bits before
            // XOR, and the final toChar keeps only the low 16 bits of the whole sum.
            result[position] = (mix[second].code.toLong() xor current.code.toLong() xor
               (longKey xor 0x5216e5ad3d4819f5L) xor
               (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
               (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
            // Unlike decryptText, the index is advanced here directly.
            state.index++
         }
         out[0] = String(result)
      }

      /**
       * params is read as start, length, shift and rotation; the steps run in a fixed order:
       * optional remapping of maskedSource, slicing, per-char decoding by mask, rotation,
       * reversal, then subtracting shift.
       */
      private fun decryptMasked(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
         val state = ByteCipherState()
         val start = params[0]
         val length = params[1]
         val shift = params[2]
         val rotation = params[3]
         var source = maskedSource
         if (source != null) {
            val mapped = CharArray(source.size)
            for (position in source.indices) {
               val current = source[position]
               mapped[position] = try {
                  var method = ReflectionCache.methods[239555709]
                  if (method == null) {
                     val type = ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 1443, 4 - Color.blue(0), (46078 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>
                     // The member-name arguments are derived from the first byte of nameBytes
                     // instead of being passed as literals.
                     val first = (nameBytes[0] + 1).toByte()
                     val second = (first - 3).toByte()
                     val name = arrayOfNulls<Any>(1)
                     decryptMemberName(first.toShort(), second.toShort(), second, name)
                     method = type.getMethod(name[0] as String, Int::class.java)
                     ReflectionCache.methods[239555709] = method
                  }
                  (method as Method).invoke(null, current.code) as Char
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
            source = mapped
         }
         var chars = CharArray(length)
         // Copies length chars beginning at start from the (possibly remapped) source.
         System.arraycopy(source, start, chars, 0, length)
         if (mask != null) {
            val decoded = CharArray(length)
            state.index = 0
            // Each char's method receives the previously decoded char, so the chain starts from
            // NUL and one changed char alters all that follow.
            var previous = '\u0000'
            while (state.index < length) {
               val position = state.index
               val current = chars[state.index]
               if (mask[state.index] == 1.toByte()) {
                  decoded[position] = try {
                     var method = ReflectionCache.methods[-1437533432]
                     if (method == null) {
                        val type = ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 999, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 51, (64611 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptMemberName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods[-1437533432] = method
                     }
                     (method as Method).invoke(null, current.code, previous.code) as Char
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
               } else {
                  decoded[position] = try {
                     var method = ReflectionCache.methods[1470903126]
                     if (method == null) {
                        val classId = Color.red(0) + 1504
                        val nameLength = (ViewConfiguration.getTapTimeout() shr 16) + 19
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(classId, nameLength, fraction.compareTo(0.0f).toChar()) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methods[1470903126] = method
                     }
                     (method as Method).invoke(null, current.code, previous.code) as Char
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
               }
               // previous takes the decoded char, not the input char, which keeps the chain
               // running on output values.
               previous = decoded[state.index]
               try {
                  var method = ReflectionCache.methods[1614150256]
                  if (method == null) {
                     val classId = 99 - ((Process.getThreadPriority(0) + 20) shr 6)
                     val nameLength = 54 - (ViewConfiguration.getPressedStateDuration() shr 16)
                     val cpuTime = Process.getElapsedCpuTime()
                     method = (ReflectionCache.loadClass(classId, nameLength, (1 - cpuTime.compareTo(0L)).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                     ReflectionCache.methods[1614150256] = method
                  }
                  (method as Method).invoke(null, state, state)
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
            }
            chars = decoded
         }
         // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab", since
         // chars 0..1 move to 3..4 and chars 2..4 move to 0..2.
         if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
         }
         // Reversal runs after rotation, so "cdeab" would then become "baedc".
         if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
               reversed[state.index] = chars[length - state.index - 1]
               state.index++
            }
            chars = reversed
         }
         // Lowers every char by params[2], the same value as shift, e.g. a char code 100 with
         // shift 3 becomes 97.
         if (shift > 0) {
            state.index = 0
            while (state.index < length) {
               chars[state.index] = chars[state.index] - params[2]
               state.index++
            }
         }
         out[0] = String(chars)
      }

      /**
       * Builds an ISO-8859-1 name of b * 4 + 1 bytes starting from value 120 - s and position 3 -
       * s1 * 3, adding nameBytes[position] after each pre-incremented step; with b = 0 only the
       * starting byte is written and nameBytes is never read.
       */
      private fun decryptMemberName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
         var position = 3 - s1 * 3
         var value = 120 - s
         val last = b * 4
         val source = nameBytes
         val bytes = ByteArray(last + 1)
         var index = -1
         if (source == null) {
            value = last + position
            index = -1
         }
         while (true) {
            index++
            position++
            bytes[index] = value.toByte()
            // The loop stops right after writing the byte at index last, so the output fills
            // exactly last + 1 bytes.
            if (index == last) {
               out[0] = String(bytes, Charsets.ISO_8859_1)
               return
            }
            value += source[position]
         }
      }
   }
}
