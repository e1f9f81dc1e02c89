/*
 * Wraps an optional Boolean result listener so that each result it receives is first reported
 * through Dispatcher and then forwarded as true. onResult ignores its argument and calls
 * notifyCallback. notifyCallback builds a string with decodeString and passes it to
 * Dispatcher.dispatch with the current time, then calls the wrapped listener if there is one.
 * decodeString gets its helper methods by reflection through ClassRegistry and caches them by
 * integer key, while decodeKeyString builds their names from keyBytes. Counters in the companion
 * object are shared by all instances and are updated on each call without synchronization.
 */
package app

import o.ResultCallback as ResultListener

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.nio.charset.Charset
import o.CipherState

/**
 * The wrapped listener may be null. In that case results are still reported to Dispatcher, but
 * nothing is forwarded.
 */
class TrueForwardingListener internal constructor(details: ResultListener<Boolean>?) : ResultListener<Boolean> {
  internal val callback: ResultListener<Boolean>? = details

  /**
   * The incoming value is never read, because notifyCallback always forwards true.
   */
  override fun onResult(o: Boolean?) {
    val zero = 2 % 2
    // The alternate counters step modulo 128, so they stay in 0..127; for example, altStateNext 1
    // gives next 52 and altStateIndex 52.
    val next = altStateNext + 51
    altStateIndex = next % 128
    val parity = next % 2
    notifyCallback()
    val after = altStateIndex + 33
    altStateNext = after % 128
    if (after % 2 == 0) {
      throw NullPointerException()
    }
  }

  // Reports the event through the dispatcher, then passes true on to the wrapped callback.
  private fun notifyCallback() {
    val zero = 2 % 2
    val next = altStateIndex + 27
    altStateNext = next % 128
    // The two branches differ only in how the decode offset and shift are computed. Each branch
    // reports to Dispatcher before checking callback, so the dispatch happens even when there is
    // no listener.
    val details: ResultListener<Boolean>?
    if (next % 2 == 0) {
      val base = CharArray(0)
      val offset = 1969755491 % TextUtils.indexOf("", 'i', 0)
      val table = CharArray(0)
      val shift = (10721 % View.MeasureSpec.makeMeasureSpec(1, 0)).toChar()
      val input = CharArray(0)
      val args = arrayOfNulls<Any>(1)
      val output = arrayOfNulls<Any>(1)
      decodeString(base, offset, table, shift, input, output)
      args[0] = (output[0] as String).intern()
      // dispatch receives the interned string in a one-element array, two fixed keys, and the
      // current time in milliseconds truncated to its low 32 bits.
      Dispatcher.dispatch(args, -558773503, 558773507, System.currentTimeMillis().toInt())
      details = callback
      if (details == null) {
        return
      }
    } else {
      val base = CharArray(0)
      val offset = TextUtils.indexOf("", '0', 0) + 1969755491
      val table = CharArray(0)
      val shift = (18402 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
      val input = CharArray(0)
      val args = arrayOfNulls<Any>(1)
      val output = arrayOfNulls<Any>(1)
      decodeString(base, offset, table, shift, input, output)
      args[0] = (output[0] as String).intern()
      Dispatcher.dispatch(args, -558773503, 558773507, System.currentTimeMillis().toInt())
      details = callback
      if (details == null) {
        return
      }
    }
    val after = altStateNext + 123
    altStateIndex = after % 128
    val parity = after % 2
    // details is non-null here because both branches return early when callback is null.
    details.onResult(true)
    if (parity != 0) {
      throw NullPointerException()
    }
  }

  /**
   * stateIndex and stateNext are stepped by decodeString, and altStateIndex and altStateNext by
   * onResult and notifyCallback; all of them are shared across instances.
   */
  internal companion object {
    /**
     * decodeKeyString reads these bytes as running deltas, and decodeString uses the first byte to
     * size each method name.
     */
    private val keyBytes = byteArrayOf()
    private val keySize = 246
    private var stateIndex = 0
    private var stateNext = 1
    private var altStateIndex = 0
    private var altStateNext = 1
    /**
     * The three seeds are each XORed with the same fixed mask in decodeString's output step.
     */
    private var seedChar: Char = '\u08e3'
    private var seedInt = 1028135413
    private var seedLong = 5915167692817963509L

    // Decodes an obfuscated string; its helper methods are resolved by reflection and cached.
    private fun decodeString(decodeString: CharArray, keySize: Int, charArray: CharArray, shift: Char, shift0: CharArray, output: Array<Any?>) {
      try {
        val zero = 2 % 2
        // The reflected helpers receive this object, and the loop reads its index and value
        // fields.
        val state = CipherState()
        val length = decodeString.size
        val key = CharArray(length)
        val length1 = charArray.size
        val table = CharArray(length1)
        // Working copies leave the caller's arrays untouched when key and table are changed below.
        System.arraycopy(decodeString, 0, key, 0, length)
        System.arraycopy(charArray, 0, table, 0, length1)
        // Only the first key char is mixed with shift, and only table[2] is offset by keySize. So
        // key needs at least one entry and table at least three.
        key[0] = (key[0].code xor shift.code).toChar()
        table[2] = table[2] + keySize.toChar().code
        val length2 = shift0.size
        val result = CharArray(length2)
        state.index = 0
        // Each input char produces exactly one output char, so result is as long as shift0.
        while (state.index < length2) {
          val counter = stateIndex + 83
          stateNext = counter % 128
          val parity = counter % 2
          val readIndex: Int
          try {
            val args = arrayOf<Any?>(state)
            // Each helper is looked up only once. On a cache miss, the class is loaded, the method
            // name is built by decodeKeyString, and the Method is stored under a fixed key for
            // later iterations.
            var method = ClassRegistry.methodCache.get(-1783196429)
            if (method == null) {
              val targetClass = ClassRegistry.loadClass((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 308,
                  11 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                  View.getDefaultSize(0, 0).toChar()) as Class<*>
              val base = (keyBytes[0] - 1).toByte()
              val offset = base
              val name = arrayOfNulls<Any>(1)
              decodeKeyString(base.toInt(), offset.toShort(), offset.toShort(), name)
              method = targetClass.getMethod(name[0] as String, Any::class.java)
              ClassRegistry.methodCache.put(-1783196429, method)
            }
            readIndex = (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          val writeIndex: Int
          try {
            val args = arrayOf<Any?>(state)
            var method = ClassRegistry.methodCache.get(-17302075)
            if (method == null) {
              val loaderOffset = TextUtils.indexOf("", '0', 0) + 355
              val loaderLength = KeyEvent.getModifierMetaStateMask().toByte() + 34
              val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
              val targetClass = ClassRegistry.loadClass(loaderOffset, loaderLength,
                  (36160
                  - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)).toChar()) as Class<*>
              val base = (keyBytes[0] - 1).toByte()
              val offset = (base + 3).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeKeyString(base.toInt(), offset.toShort(), (offset - 3).toByte().toShort(), name)
              method = targetClass.getMethod(name[0] as String, Any::class.java)
              ClassRegistry.methodCache.put(-17302075, method)
            }
            writeIndex = (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          // key is indexed modulo 4 here, so only its first four chars feed this product. For
          // example, index 6 reads key[2].
          val keyProduct = key[state.index % 4].code * 32718
          val tableChar = table[readIndex]
          try {
            val args = arrayOfNulls<Any>(3)
            args[2] = tableChar.code
            args[1] = keyProduct
            args[0] = state
            var method = ClassRegistry.methodCache.get(-770167111)
            if (method == null) {
              val targetClass = ClassRegistry.loadClass(1053
                  - (ViewConfiguration.getLongPressTimeout() shr 16),
                  27 - (ViewConfiguration.getTouchSlop() shr 8), (63876 - Color.blue(0)).toChar()) as Class<*>
              val base = (keyBytes[0] - 1).toByte()
              val offset = (base + 2).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeKeyString(base.toInt(), offset.toShort(), (offset - 2).toByte().toShort(), name)
              method = targetClass.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ClassRegistry.methodCache.put(-770167111, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          val mixedProduct = key[writeIndex].code * 32718
          val nextTableChar = table[readIndex]
          val charValue: Char
          try {
            val args = arrayOfNulls<Any>(2)
            args[1] = nextTableChar.code
            args[0] = mixedProduct
            var method = ClassRegistry.methodCache.get(-1542043908)
            if (method == null) {
              val loaderOffset = 604 - (ViewConfiguration.getTouchSlop() shr 8)
              val scrollFriction = ViewConfiguration.getScrollFriction()
              val targetClass = ClassRegistry.loadClass(loaderOffset,
                  52 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                  (39572 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>
              val base = keyBytes[0]
              val offset = (base - 1).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeKeyString(offset.toInt(), (offset.toInt() or 9).toByte().toShort(), (base - 1).toByte().toShort(), name)
              method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ClassRegistry.methodCache.put(-1542043908, method)
            }
            charValue = (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
              throw cause
            }
            throw e
          }
          // table and key at writeIndex are overwritten before the output char is computed, so
          // later iterations see the new values.
          table[writeIndex] = charValue
          key[writeIndex] = state.value
          val index = state.index
          val inputChar = shift0[state.index]
          // seedInt is narrowed to 32 bits and seedChar to 16 bits after masking. The final
          // toInt().toChar() then keeps only the low 16 bits of the whole combined value.
          result[index] = ((key[writeIndex].code xor inputChar.code).toLong()
              xor (seedLong xor 0x5216e5ad3d4819f5L)
              xor (seedInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
              xor (seedChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
          state.index++
        }
        val decoded = String(result)
        val counter = stateIndex + 101
        stateNext = counter % 128
        val parity = counter % 2
        // The decoded text is handed back through output[0] instead of a return value.
        output[0] = decoded
      } catch (undeclared: Throwable) {
        // rethrow throws its argument itself, so any Throwable leaves decodeString unchanged and
        // the outer throw never completes.
        throw rethrow<RuntimeException>(undeclared)
      }
    }

    /**
     * rethrow always throws th, so its declared RuntimeException result is never produced; the
     * type parameter T is not used.
     */
    private fun <T : Throwable> rethrow(th: Throwable): RuntimeException {
      throw th
    }

    /**
     * Builds a name of keyOffset*4+1 bytes. The first byte is keySize+97, and each following byte
     * adds keyBytes[i1] to the previous value, with i1 starting at 4 - index*4. For example,
     * keyOffset 2 gives 9 bytes and reads 8 entries of keyBytes.
     */
    private fun decodeKeyString(keyOffset: Int, keySize: Short, index: Short, output: Array<Any?>) {
      val length = keyOffset * 4 + 1
      var value = keySize + 97
      val key = keyBytes
      var i1 = 4 - index * 4
      val result = ByteArray(length)
      var i: Int
      if (key == null) {
        value += i1
        i1++
        i = 0
      } else {
        i = 0
      }
      while (true) {
        val next = i + 1
        // value is narrowed to a byte on each write, so running sums wrap modulo 256.
        result[i] = value.toByte()
        if (next == length) {
          // ISO-8859-1 maps each byte to exactly one char, so the name has length chars.
          output[0] = String(result, Charset.forName("ISO-8859-1"))
          return
        }
        // The read happens only after the length check, so the last byte written never triggers an
        // extra read of keyBytes.
        value = key[i1] + value
        i1++
        i = next
      }
    }
  }
}
