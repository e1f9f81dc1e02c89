/*
 * Supplies the accessibility text of a DateFieldView. When node info is built, it fetches the
 * view's FieldBinding through DateFieldView.dispatch and reads the label and value text. It then
 * sets the node text to a prefix, the label, a separator and the cleaned value. The four fixed
 * strings come from decodeString in the companion. That method steps a CipherState over a char
 * array and calls four static methods per character through reflection. Those Method objects are
 * found with MethodCache.resolveClass plus a name from decodeBytes, then kept in MethodCache.cache
 * so later calls reuse them.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Holds the DateFieldView whose binding is read each time node info is built.
 */
public class XmlAccessibilityDelegate(private val xml: DateFieldView) : View.AccessibilityDelegate() {
  public override fun onInitializeAccessibilityNodeInfo(
    host: View,
    info: AccessibilityNodeInfo,
  ) {
    val modulo = 2 % 2
    // Calling super first keeps the platform's default node fields, and only the text is replaced
    // afterwards.
    super.onInitializeAccessibilityNodeInfo(host, info)
    val labelArgs = arrayOfNulls<Any>(1)
    labelArgs[0] = xml
    // Dispatching with the view as the only argument, and its identity hash as the last parameter,
    // returns the view's FieldBinding; the label text is used unchanged.
    val labelText = (DateFieldView.dispatch(labelArgs, 644715581, -644715574,
        System.identityHashCode(xml)) as FieldBinding).labelView.text
    val valueArgs = arrayOfNulls<Any>(1)
    valueArgs[0] = xml
    // Same dispatch a second time, now reading the value view; its text becomes a String so
    // replace can run on it.
    val valueText = (DateFieldView.dispatch(valueArgs, 644715581, -644715574,
        System.identityHashCode(xml)) as FieldBinding).valueView.text.toString()

    val elapsedRealtime = SystemClock.elapsedRealtime()
    val patternResult = arrayOfNulls<Any>(1)
    // Each decodeString call fills a one-slot result array; seed and transformSeed are literals
    // shifted by system values, and the last char array is the encoded text.
    decodeString(charArrayOf(), -2125667272 - Color.red(0), charArrayOf(),
        (elapsedRealtime.compareTo(0L) + 33315).toChar(), charArrayOf(), patternResult)
    // intern returns the pooled String instance with the same characters.
    val pattern = (patternResult[0] as String).intern()

    val replacementResult = arrayOfNulls<Any>(1)
    decodeString(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1490701655, charArrayOf(),
        (3397 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), charArrayOf('\uf82d'), replacementResult)
    // String.replace swaps every literal, non-regex occurrence of the decoded pattern in the value
    // text for the decoded replacement.
    val value = valueText.replace(pattern, (replacementResult[0] as String).intern())

    val prefixResult = arrayOfNulls<Any>(1)
    decodeString(charArrayOf(), 203905080 + AndroidCharacter.getMirror('0').code, charArrayOf(),
        (ExpandableListView.getPackedPositionType(0L) + 43111).toChar(), charArrayOf(), prefixResult)
    val prefix = (prefixResult[0] as String).intern()

    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
    val separatorResult = arrayOfNulls<Any>(1)
    decodeString(charArrayOf(), TextUtils.indexOf("", '0', 0) + 1998200026, charArrayOf(),
        (globalActionKeyTimeout.compareTo(0L) - 1).toChar(), charArrayOf(), separatorResult)
    val separator = (separatorResult[0] as String).intern()

    // The node text is ordered prefix, label, separator, value, so the field's name is announced
    // before its value.
    info.setText(buildString {
      append(prefix)
      append(labelText)
      append(separator)
      append(value)
    })
    // guardCounterC starts at 0 and is never written in this class, so counter is always 99; 99 %
    // 2 is 1, so the throw is skipped and guardCounterD becomes 99.
    val counter = guardCounterC + 99
    guardCounterD = counter % 128
    if (counter % 2 == 0) {
      throw NullPointerException()
    }
  }

    companion object {
        /**
         * Used only as a bit mask for decodeBytes bases: 31 and 3 is 3, 31 and 2 is 2, 31 and 0x29
         * is 9.
         */
        private val mask: Int = 31
        private val encodedBytes: ByteArray = byteArrayOf()
        private var guardCounterA: Int = 0
        private var guardCounterB: Int = 1
        private var guardCounterC: Int = 0
        private var guardCounterD: Int = 1
        /**
         * keyInt, keyLong and keyChar are each XORed with the same 64-bit literal in decodeString
         * and cut to Int before being folded into every output char.
         */
        private var keyInt: Int = 1028135413
        private var keyLong: Long = 5915167692817963509L
        private var keyChar: Char = '\uf09b'

        // Rebuilds a method name from encodedBytes and stores it in action[0].
        private fun decodeBytes(base: Int, halfLength: Short, start: Byte, action: Array<Any?>)
        {
            val byteKey = encodedBytes
            // The result is halfLength*2+1 bytes long; every call in this class passes halfLength
            // 0, so the loop writes one byte and stops, giving a one-character name.
            val decodeByte = halfLength * 2
            // offset is the running byte value: it starts at base+97, and each later byte
            // subtracts the next encodedBytes entry.
            var offset = base + 97
            var offset1 = 3 - (start * 4)
            val tmpByteArray = ByteArray(decodeByte + 1)
            var decodeIndex = 0
            if (byteKey == null) {
                decodeIndex = 0
                offset = decodeByte + -offset
            }
            while (true) {
                offset1++
                tmpByteArray[decodeIndex] = offset.toByte()
                if (decodeIndex == decodeByte) break
                decodeIndex++
                offset += -byteKey[offset1].toInt()
            }

            // String(byte[], hibyte) with hibyte 0 maps each byte, read unsigned, to a char with a
            // zero high byte, without any charset.
            action[0] = java.lang.String(tmpByteArray, 0).toString()

            return
        }

        // Decodes output into result[0]; the cipher steps are looked up reflectively and cached.
        private fun decodeString(
            value: CharArray,
            seed: Int,
            keyChars: CharArray,
            transformSeed: Char,
            output: CharArray,
            result: Array<Any?>,
        ) {
            val modulo = 2 % 2
            // decryptDTO carries position, the index of the char being produced, and current,
            // which the loop reads back after the reflected calls.
            val decryptDTO = CipherState()
            val valueLen = value.size
            val processed = CharArray(valueLen)
            val keyCharsLen = keyChars.size
            val keyCharsCopy = CharArray(keyCharsLen)
            // value and keyChars are copied so the in-place updates below never change the
            // caller's arrays.
            System.arraycopy(value, 0, processed, 0, valueLen)
            System.arraycopy(keyChars, 0, keyCharsCopy, 0, keyCharsLen)
            processed[0] = (processed[0].code xor transformSeed.code).toChar()
            keyCharsCopy[2] = (keyCharsCopy[2].code + seed).toChar()
            val outputLen = output.size
            val decrypted = CharArray(outputLen)
            decryptDTO.position = 0

            // There is one pass per output char; with an empty output array the body never runs
            // and decrypted stays empty.
            while (decryptDTO.position < outputLen) {
                val addByteMod: Int = guardCounterB + 63
                guardCounterA = addByteMod % 128
                val parity: Int = addByteMod % 2
                val index: Int
                val swapIndex: Int
                try {
                    // Each lookup checks MethodCache.cache under a fixed key first; only on a miss
                    // is the owner class resolved, the name built and the public method fetched
                    // and stored.
                    var lookup: Any? = MethodCache.cache[-1783196429]
                    if (lookup == null) {
                        val owner = MethodCache.resolveClass(308 - (Process.myTid() shr 22),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11,
                            (Process.myPid() shr 22).toChar()) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), second, name)
                        lookup = owner.getMethod(name[0] as String, Any::class.java)
                        MethodCache.cache[-1783196429] = lookup
                    }
                    // A static call (null receiver) on the state whose Int result indexes
                    // keyCharsCopy below.
                    index = (lookup as Method).invoke(null, decryptDTO) as Int
                    var swapLookup: Any? = MethodCache.cache[-17302075]
                    if (swapLookup == null) {
                        val typeSeed = 354 - View.combineMeasuredStates(0, 0)
                        val nameSeed = TextUtils.indexOf("", "") + 33
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = MethodCache.resolveClass(typeSeed, nameSeed,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 36160).toChar()) as Class<*>
                        val first = (mask and 3).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), second, name)
                        swapLookup = owner.getMethod(name[0] as String, Any::class.java)
                        MethodCache.cache[-17302075] = swapLookup
                    }
                    // A second static call on the same state gives swapIndex, the slot of
                    // processed and keyCharsCopy that this step rewrites.
                    swapIndex = (swapLookup as Method).invoke(null, decryptDTO) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing its cause surfaces the original, while errors without a cause are
                    // rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw e
                    }
                }

                // Position modulo 4 picks one of the first four processed chars, so positions 0, 4
                // and 8 all read processed[0].
                val offsetIndex = decryptDTO.position % 4
                val code = processed[offsetIndex].code * 32718
                val shiftChar = keyCharsCopy[index]

                // The third static call takes the state, code and key char code, and its return
                // value is ignored; this method sees its effect only through decryptDTO.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = shiftChar.code
                    args[1] = code
                    args[0] = decryptDTO
                    var lookup: Any? = MethodCache.cache[-770167111]
                    if (lookup == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val typeSeed = 1053 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val nameSeed = TextUtils.getTrimmedLength("") + 27
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = MethodCache.resolveClass(typeSeed, nameSeed,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 63875).toChar()) as Class<*>
                        val first = (mask and 2).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), second, name)
                        lookup = owner.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        MethodCache.cache[-770167111] = lookup
                    }
                    (lookup as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw e
                    }
                }

                val scrambled = processed[swapIndex].code * 32718
                val keyValue = keyCharsCopy[index].code

                val decryptResult = try {
                    var lookup: Any? = MethodCache.cache[-1542043908]
                    if (lookup == null) {
                        val owner = MethodCache.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 605,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 51,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 39573).toChar()) as Class<*>
                        val first = (mask and 0x29).toByte()
                        val second: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toShort(), second, name)
                        // The fourth method takes two Ints and returns the Char stored in
                        // keyCharsCopy[swapIndex], so later steps on that index see the updated
                        // key.
                        lookup = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        MethodCache.cache[-1542043908] = lookup
                    }
                    (lookup as Method).invoke(null, scrambled, keyValue) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw e
                    }
                }
                keyCharsCopy[swapIndex] = decryptResult
                // processed[swapIndex] takes the state's current value, which is the char fed into
                // the XOR below.
                processed[swapIndex] = decryptDTO.current
                val keyViewIndex = decryptDTO.position
                val outputChar = output[decryptDTO.position]

                // The output char is XORed with the new processed char and the three key fields,
                // each first XORed with the literal and cut to Int; toChar keeps only the low 16
                // bits.
                val finalChar =
                    (processed[swapIndex].code xor outputChar.code xor (keyLong xor 0x5216E5AD3D4819F5L).toInt() xor (keyInt.toLong() xor 0x5216E5AD3D4819F5L).toInt() xor (keyChar.code.toLong() xor 0x5216E5AD3D4819F5L).toInt().toChar().code).toChar()
                decrypted[keyViewIndex] = finalChar
                // Advancing position moves to the next output index and ends the loop after
                // outputLen steps.
                decryptDTO.position++
            }
            val decryptedText = String(decrypted)
            // guardCounterA is set only as (guardCounterB + 63) % 128, and guardCounterB only as
            // addValue % 128. Starting from B = 1, A stays even and B stays odd (B 1 → A 64 →
            // addValue 95 → B 95 → A 30), so addValue is always odd and this throw never runs.
            var addValue: Int = guardCounterA + 31
            guardCounterB = addValue % 128
            if (addValue % 2 == 0) {
                throw NullPointerException()
            }
            // result[0] is written only after the guard check, and callers cast it to String.
            result[0] = decryptedText

        }
    }
}
