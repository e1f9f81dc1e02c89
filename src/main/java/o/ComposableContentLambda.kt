/*
 * Supplies Compose content that, unless the composer can skip, passes a nested lambda built around
 * perfMetric to ContentWrapper.Content, with trace events around that call while tracing is
 * active. The trace section name is built at run time by decodeChars. decodeChars calls two
 * methods found by reflection and caches them in ReflectionCache.methodCache. Their names come
 * from decodeBytes. A shared DecodeState carries the key and the loop position, which only the
 * reflected advance method moves forward.
 */
package o

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit
import java.lang.reflect.Method

internal class ComposableContentLambda(private val perfMetric: ChipIconHost) :
  Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Masking the change flags with 11 and getting 2, while the composer is skipping, lets the
    // whole group be skipped, so neither tracing nor content runs.
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      // The length of (0, 0) is 0, so the sign term is 0 and key is 60127.
      val length = PointF.length(0.0f, 0.0f)
      val key = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 60127
      val result = arrayOfNulls<Any>(1)
      decodeChars(key, charArrayOf(), result)
      traceEventStart(598325330, changed, -1, (result[0] as String).intern())
    }
    ContentWrapper.Content(
      false,
      composableLambda(composer, -675151460, true, ChipIconContentLambda(perfMetric)),
      composer,
      48,
      1
    )
    // Ends the section opened above only when tracing is still active, so start and end calls stay
    // paired.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  companion object {
    private val encodedData: ByteArray =
      byteArrayOf()
    private const val decodeKey: Int =
      117
    private var decodeMask: Long = -430516389657427827L

    // Builds a string from encodedData, one step per byte.
    private fun decodeBytes(
      startIndex: Int,
      arraySize: Byte,
      decodeLength: Int,
      result: Array<Any?>,
    ) {
      // The first byte written is 105 + 4 * startIndex. For example, startIndex 1 gives 109.
      var marker = 105 + startIndex * 4
      val data = encodedData
      var keyIndex = 4 + arraySize * 4
      // The segment holds 1 - 4 * decodeLength bytes, which is one byte when decodeLength is 0, as
      // in both calls here.
      val segment = ByteArray(1 - decodeLength * 4)
      val limit = 0 - decodeLength * 4
      var writeIndex = 0
      if (data == null) {
        marker = limit + keyIndex
        keyIndex += 1
      }
      // The loop writes before it tests limit, so it stores limit + 1 bytes. With limit 0 it
      // stores only the first marker.
      while (true) {
        segment[writeIndex] = marker.toByte()
        if (writeIndex == limit) {
          break
        }
        // Each later byte is the running sum of data bytes from keyIndex onward, cut to a byte
        // when stored.
        marker += data[keyIndex]
        writeIndex += 1
        keyIndex += 1
      }
      result[0] = String(segment, Charsets.ISO_8859_1)
    }

    // Decodes the characters through reflectively loaded helpers; the helpers also advance decodeState.index.
    private fun decodeChars(centerpoint: Int, offset: CharArray, result: Array<Any?>) {
      val decodeState = DecodeState()
      decodeState.key = centerpoint
      val characterLength = offset.size
      val longArray = LongArray(characterLength)
      decodeState.index = 0
      // The index is not incremented here. The reflected advance call inside the loop must move
      // it, or the loop never ends. On an empty array neither loop runs and no reflective lookup
      // happens.
      while (decodeState.index < offset.size) {
        val punctuation = decodeState.index
        val value: Long
        try {
          val args = arrayOf<Any>(offset[decodeState.index].code, decodeState, decodeState)
          // On a cache miss the method is looked up from computed class arguments and a
          // decodeBytes name, then stored, so later characters reuse it.
          val nextValue =
            ReflectionCache.methodCache[570271308]
              ?: run {
                val cls = ReflectionCache.findClass(
                  TextUtils.indexOf("", "") + 998,
                  ExpandableListView.getPackedPositionChild(0L) + 52,
                  ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 64611).toChar()
                ) as Class<*>
                val num2: Byte = 0
                val num3: Byte = num2
                val result = arrayOfNulls<Any>(1)
                decodeBytes(num2.toInt(), num3, num3.toInt(), result)
                val mth = cls.getMethod(result[0] as String, Int::class.java, Any::class.java, Any::class.java)
                ReflectionCache.methodCache[570271308] = mth
                mth
              }
          value = (nextValue as Method).invoke(null, *args) as Long
          // The long from the reflected call is XORed with a constant and with decodeMask before
          // it is kept.
          longArray[punctuation] = value xor (0x77e78d67f0f91710L xor decodeMask)
          val advanceArgs = arrayOf<Any>(decodeState, decodeState)
          val advance =
            ReflectionCache.methodCache[801759352]
              ?: run {
                val cls = ReflectionCache.findClass(
                  1292 - TextUtils.indexOf("", '0'),
                  View.getDefaultSize(0, 0) + 4,
                  (java.lang.Long.signum(SystemClock.elapsedRealtime()) + 22756).toChar()
                ) as Class<*>
                // 117 and 3 is 1, so decodeBytes gets startIndex 1 and a length of 0.
                val num4 = (decodeKey and 3).toByte()
                val num5 = (num4.minus(1).toByte())
                val result2 = arrayOfNulls<Any>(1)
                decodeBytes(num4.toInt(), num5, num5.toInt(), result2)
                val mth = cls.getMethod(result2[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache[801759352] = mth
                mth
              }
          (advance as Method).invoke(null, *advanceArgs)
        } catch (e: Throwable) {
          // Rethrows the cause when there is one, so callers see the reflected method's own
          // exception rather than the reflection wrapper.
          throw (e.cause ?: e)
        }
      }
      val copyValueOf = CharArray(characterLength)
      decodeState.index = 0
      while (decodeState.index < offset.size) {
        // Only the low 16 bits of each long survive the toInt().toChar() conversion.
        copyValueOf[decodeState.index] = longArray[decodeState.index].toInt().toChar()
        try {
          val advance = ReflectionCache.methodCache[801759352]
            ?: run {
              val cls = ReflectionCache.findClass(
                1292 - TextUtils.lastIndexOf("", '0'),
                AndroidCharacter.getMirror('0').code - 44,
                (TextUtils.indexOf("", '0') + 22758).toChar()
              ) as Class<*>
              val num4 = (decodeKey and 3).toByte()
              val num5 = (num4.minus(1).toByte())
              val result2 = arrayOfNulls<Any>(1)
              decodeBytes(num4.toInt(), num5, num5.toInt(), result2)
              val mth = cls.getMethod(result2[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache[801759352] = mth
              mth
            }
          (advance as Method).invoke(null, *arrayOf<Any>(decodeState, decodeState))
        } catch (e: Throwable) {
          throw (e.cause ?: e)
        }
      }
      result[0] = String(copyValueOf)
    }
  }
}
