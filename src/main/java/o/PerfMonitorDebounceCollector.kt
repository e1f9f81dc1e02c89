/*
 * Runs values from a shared flow through a debounce and hands the survivors to a
 * RealTimeDataCollector built around the given PerfMonitor. The companion object holds two string
 * builders. decodeTableString derives bytes from a running key and the encodedTable bytes.
 * decodeString runs pairs of chars through up to 16 rounds, where each round calls a method found
 * by reflection. Those Method objects are cached in ReflectionCache.methodCache, and the companion
 * fields branchState and branchSeed are shared mutable state across calls.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlin.math.sign

class PerfMonitorDebounceCollector constructor(private val flow: SharedFlow<Any>, private val timeoutMillis: Long, private val monitor: PerfMonitor) {
  /**
   * Debounce passes a value on only after timeoutMillis elapses with no newer emission. Because a
   * SharedFlow never completes, this call suspends until its coroutine is cancelled.
   */
  public suspend fun collectDebounced(): Unit = flow.debounce(timeoutMillis).collect(RealTimeDataCollector(monitor))

  companion object {
    // Read by decodeTableString from index seed onward, one signed byte per output char after the
    // first.
    private val encodedTable: ByteArray = byteArrayOf()

    private const val encodedSeed: Int = 62

    private var branchState: Int = 0

    // The parity of branchSeed + 123 decides, on each outer pass of decodeString, how the pair
    // buffer is filled.
    private var branchSeed: Int = 1

    private const val encodedKey1: Char = '\uc0ac'

    private const val encodedKey2: Char = '\ue7b0' // 59312

    private const val encodedKey3: Char = '\uaa43'

    private const val encodedKey4: Char = '\u54da'

    // Builds a string from a byte walk over encodedTable; each byte becomes one ISO-8859-1 char.
    private fun decodeTableString(
      count: Byte,
      keyOffset: Int,
      tableOffset: Int,
      result: Array<Any?>,
    ) {
      // The buffer holds length + 1 bytes. For example, count 2 gives length 6 and a 7-byte
      // buffer.
      val length: Int = (count * 3)
      // The table walk starts at 2 * tableOffset + 4, so tableOffset 3 starts reading at index 10.
      var seed: Int = ((tableOffset * 2) + 4)
      var key: Int = (98 - (keyOffset * 4))
      val buf = ByteArray(length + 1)
      var idx = 0
      if (encodedTable == null) {
        key += -length
        seed++
      }
      while (true) {
        // The byte is stored before the end check, so the slot at idx == length is filled too.
        buf[idx] = key.toByte()
        if (idx == length) {
          result[0] = buf.toString(charset = Charsets.ISO_8859_1)
          break
        }
        idx++
        key += -encodedTable[seed]
        seed++
      }
    }

    // Decodes two chars at a time in 16 rounds; the round function and the index step are resolved by reflection.
    private fun decodeString(
      length: Int,
      chars: CharArray,
      result: Array<Any>,
    ) {
      val decoder = DecodeUtf8Helper()
      val decoded = CharArray(chars.size)
      decoder.index = 0
      val buffer = CharArray(2)
      // Works through chars one pair at a time. decoder.index is moved forward by the reflective
      // call near the end of each pass.
      while (decoder.index < chars.size) {
        val step = branchSeed + 123
        branchState = step % 128
        var key = 58224
        var round: Int
        // An odd step copies the current char into both halves and starts at round 1, giving 15
        // rounds. An even step takes two neighbouring chars and runs all 16.
        if (step % 2 != 0) {
          buffer[0] = chars[decoder.index]
          buffer[1] = chars[decoder.index]
          round = 1
        } else {
          buffer[0] = chars[decoder.index]
          buffer[1] = chars[decoder.index + 1]
          round = 0
        }
        try {
          while (round < 16) {
            val low = buffer[1]
            val high = buffer[0]
            // Mixes the high half with the round key and a shifted copy of itself. The reflective
            // call then combines this with the low half to give the new low half.
            val mixed = (high.code + key) xor ((high.code shl 4) + (encodedKey1.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
            var decodeParams = arrayOf<Any>(low.code, mixed, high.code ushr 5, encodedKey2.code)
            // The method is looked up only when the cache slot is empty. Both halves share the
            // same cache key.
            var decodeCache = ReflectionCache.methodCache[1414262073]
            if (decodeCache == null) {
              val decodeClass = ReflectionCache.findClass(TextUtils.indexOf("", '0', 0, 0) + 288, 21 - TextUtils.indexOf("", ""), (TextUtils.getOffsetBefore("", 0) + 17865).toChar()) as Class<*>
              val nameHolder = arrayOfNulls<Any>(1)
              decodeTableString(0, 0, 0, nameHolder)
              decodeCache = decodeClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
              ReflectionCache.methodCache[1414262073] = decodeCache
            }
            val newLow = (decodeCache as Method).invoke(null as Any?, *decodeParams) as Char
            buffer[1] = newLow
            val mixed2 = (newLow.code + key) xor ((newLow.code shl 4) + (encodedKey3.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
            decodeParams = arrayOf<Any>(buffer[0].code, mixed2, newLow.code ushr 5, encodedKey4.code)
            decodeCache = ReflectionCache.methodCache[1414262073]
            if (decodeCache == null) {
              val decodeClass = ReflectionCache.findClass(287 - Color.red(0), 21 - Gravity.getAbsoluteGravity(0, 0), (SystemClock.elapsedRealtimeNanos().sign + 17864).toChar()) as Class<*>
              val nameHolder = arrayOfNulls<Any>(1)
              decodeTableString(0, 0, 0, nameHolder)
              decodeCache = decodeClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
              ReflectionCache.methodCache[1414262073] = decodeCache
            }
            buffer[0] = (decodeCache as Method).invoke(null as Any?, *decodeParams) as Char
            // The key falls by 40503 each round. After two rounds it is 58224 - 81006 = -22782.
            key -= 40503
            round++
            branchState = (branchSeed + 51) % 128
          }
          // Both finished halves are written back at index and index + 1.
          decoded[decoder.index] = buffer[0]
          decoded[decoder.index + 1] = buffer[1]
          var advanceMethod = ReflectionCache.methodCache[-1543416063]
          if (advanceMethod == null) {
            advanceMethod = (ReflectionCache.findClass(1.minus(ViewConfiguration.getGlobalActionKeyTimeout().sign), 27.plus(ViewConfiguration.getKeyRepeatTimeout() shr 16), View.MeasureSpec.makeMeasureSpec(0, 0).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache[-1543416063] = advanceMethod
          }
          (advanceMethod as Method).invoke(null as Any?, decoder, decoder)
        } catch (e: Throwable) {
          // Method.invoke wraps errors in InvocationTargetException, so the underlying cause is
          // rethrown when present.
          throw (e.cause ?: e)
        }
      }
      // Only the first length chars of the decoded array form the result.
      result[0] = String(decoded, 0, length)
    }
  }
}
