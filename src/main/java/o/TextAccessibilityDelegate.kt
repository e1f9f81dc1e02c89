package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import java.lang.reflect.Method

/**
 * Sets the accessibility node text from the source's text view.
 */
internal class TextAccessibilityDelegate(
  private val source: TextFieldView
) : View.AccessibilityDelegate() {

  /**
   * Builds the node text from the field's current text, wrapped between two strings produced by
   * decodeString, and leaves an empty field with a decoded placeholder string instead of an empty
   * node text.
   */
  override fun onInitializeAccessibilityNodeInfo(
    host: View,
    info: AccessibilityNodeInfo
  ) {
    // The parity of branchCounter + 27 picks the path; for example, branchCounter 0 gives entry
    // 27, which is odd, so the text branch runs.
    val entry = branchCounter + 27
    lastBranch = entry % 128
    if (entry % 2 != 0) {
      super.onInitializeAccessibilityNodeInfo(host, info)

      // The `!!` throws NullPointerException if the source has no text view when the node is
      // initialized.
      val textView = source.textView!!
      val text: CharSequence = textView.text
      if (text.isEmpty()) {
        val output = arrayOfNulls<Any>(1)
        decodeString(
          (ViewConfiguration.getTapTimeout() shr 16) + 50572,
          (ViewConfiguration.getJumpTapTimeout() shr 16) + 1,
          false,
          3 - (Process.myPid() shr 22),
          charArrayOf(),
          output
        )
        // An empty field gets a decoded string as its node text, so the node text is not left
        // empty.
        info.text = (output[0] as String).intern()
        return
      }
      val textView0 = source.textView!!
      val edittext = textView0.text
      val prefixOutput = arrayOfNulls<Any>(1)
      decodeString(
        37981 - TextUtils.lastIndexOf("", '0', 0),
        View.MeasureSpec.getSize(0) + 2,
        true,
        5 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
        charArrayOf(),
        prefixOutput
      )
      // The prefix is decoded first and the field's text is appended after it.
      val builder = StringBuilder((prefixOutput[0] as String).intern()).append(edittext as Any?)
      val suffixOutput = arrayOfNulls<Any>(1)
      decodeString(
        51078 - Process.getElapsedCpuTime().compareTo(0L),
        1 - KeyEvent.keyCodeFromString(""),
        true,
        (Process.myTid() shr 22) + 1,
        charArrayOf('\u0000'),
        suffixOutput
      )
      // The final node text is the prefix, then the field text, then the suffix.
      info.text = builder.append((suffixOutput[0] as String).intern()).toString()
      // Continuing the example, lastBranch 27 plus 103 gives 130, and 130 % 128 stores 2 in
      // branchCounter.
      val exit = lastBranch + 103
      branchCounter = exit % 128
      return
    }
    super.onInitializeAccessibilityNodeInfo(host, info)
    val textView = source.textView!!
    val text: CharSequence = textView.text
    text.length
    throw NullPointerException()
  }

  companion object {
    private val encodedData = byteArrayOf()

    private val seed = 0x9b

    /**
     * stateCounter and stateIndex are only stepped modulo 128 inside decodeString and never change
     * its output.
     */
    private var stateCounter = 0

    private var stateIndex = 1

    private var branchCounter = 0

    private var lastBranch = 1

    /**
     * perfMetric is passed as the second argument to the reflective character transform.
     */
    private var perfMetric = 1398395612

    /**
     * Produces a string of `offset` characters in three stages: it adds `value` to each input
     * character and applies a reflective transform, then rotates left by `key` if `key` is
     * positive, then reverses the result if `format` is true. The string is written to
     * `output[0]`.
     */
    private fun decodeString(
      value: Int,
      key: Int,
      format: Boolean,
      offset: Int,
      input: CharArray,
      output: Array<Any?>
    ) {
      val state = DecodeState()
      var chars = CharArray(offset)
      state.index = 0
      while (state.index < offset) {
        val step = stateIndex + 99
        stateCounter = step % 128
        state.current = input[state.index]
        chars[state.index] = (value + state.current.code).toChar()
        val position = state.index
        val c = chars[position]
        val metric = perfMetric
        // Character transform looked up reflectively and cached
        chars[position] = try {
          // The transform is resolved once under a fixed cache key and reused on later calls.
          var method = ReflectionCache.methodCache[-126473159]
          if (method == null) {
            val owner = ReflectionCache.resolveClass(
              TextUtils.indexOf("", "", 0) + 655,
              59 - View.resolveSizeAndState(0, 0, 0),
              (TextUtils.getOffsetBefore("", 0) + 11422).toChar()
            ) as Class<*>
            val nameOutput = arrayOfNulls<Any>(1)
            buildKeyString(0, 0, 0, nameOutput)
            // The method name comes from buildKeyString, and the method takes two int arguments.
            method = owner.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[-126473159] = method
          }
          (method as Method).invoke(null, c.code, metric) as Char
        } catch (e: Throwable) {
          // Rethrows the cause so that an exception thrown inside the invoked method surfaces
          // instead of its reflective wrapper.
          throw e.cause ?: e
        }
        // No other line in this loop changes state.index, so the loop ends only if this invoked
        // method advances it.
        try {
          var method = ReflectionCache.methodCache[-582734498]
          if (method == null) {
            method = (ReflectionCache.resolveClass(
              1466 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
              View.getDefaultSize(0, 0) + 38,
              Color.green(0).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache[-582734498] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      if (key > 0) {
        val rotateStep = stateCounter + 63
        stateIndex = rotateStep % 128
        // Rotate the decoded characters by the key
        state.shift = key
        // Example of the rotation with offset 5 and key 2: "abcde" becomes "cdeab". A key larger
        // than offset makes arraycopy throw IndexOutOfBoundsException.
        val copy = CharArray(offset)
        System.arraycopy(chars, 0, copy, 0, offset)
        System.arraycopy(copy, 0, chars, offset - state.shift, state.shift)
        System.arraycopy(copy, state.shift, chars, 0, offset - state.shift)
        val doneStep = stateIndex + 9
        stateCounter = doneStep % 128
      }
      if (format) {
        val reverseStep = stateCounter + 81
        stateIndex = reverseStep % 128
        val reversed = CharArray(offset)
        state.index = 0
        while (state.index < offset) {
          // Index 0 takes the last character, so the whole array is reversed.
          reversed[state.index] = chars[offset - state.index - 1]
          try {
            var method = ReflectionCache.methodCache[-582734498]
            if (method == null) {
              method = (ReflectionCache.resolveClass(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 1466,
                Color.green(0) + 38,
                (-1 - MotionEvent.axisFromString("")).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methodCache[-582734498] = method
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = reversed
      }
      output[0] = String(chars)
    }

    /**
     * Builds a byte array of keySize*2+1 bytes. It starts from 107 - keyState*2 and subtracts a
     * value from encodedData for each later byte. It then turns each byte into one character with
     * a zero high byte.
     */
    private fun buildKeyString(keyState: Int, keyIndex: Int, keySize: Int, outputState: Array<Any?>) {
      var index = 4 - keyIndex * 3
      val last = keySize * 2
      var value = 107 - keyState * 2
      val data = encodedData
      val out = ByteArray(last + 1)
      var pos: Int
      if (data == null) {
        value = last + -index
        index++
        pos = 0
      } else {
        pos = 0
      }
      while (true) {
        out[pos] = value.toByte()
        // With keySize 0, as in the only call, the loop stops after writing the first byte, so
        // encodedData is never read.
        if (pos == last) {
          outputState[0] = java.lang.String(out, 0).toString()
          return
        }
        pos++
        value += -data[index]
        index++
      }
    }
  }
}
