/*
 * Supplies the content of a Compose row: a single Text styled with AppTypo.Body1 and a color
 * resource, whose string is produced at runtime by decodeString. Compose calls invoke, which hands
 * off to content; content honors the composer's skip signal and brackets its work with trace
 * events while tracing is on. decodeString turns a key into characters through two methods found
 * by reflection, naming their owner class with ReflectionLookup.resolveClass and their method
 * names with decodeChunk, and caches both in ReflectionLookup.methodCache. The companion holds the
 * shared counters and the seed, which its init block sets before the singleton is built.
 */
package o

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TypoRowLambda : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

  /**
   * Delegates to content; the updates around it only adjust the flowBase and flowStep counters
   * that content and the companion init also touch.
   */
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    val entry = flowBase + 117
    flowStep = entry % 128
    content(scope, composer, changed)
    val exit = flowStep + 13
    flowBase = exit % 128
    if (exit % 2 != 0) {
      val quotient = 71 / 0
    }
  }

  fun content(scope: RowScope, composer: Composer, changed: Int) {
    val entry = flowStep + 7
    flowBase = entry % 128
    // Standard Compose check: when the change bits masked with 0x51 equal 16 and the composer says
    // it may skip, no input changed, so the group is skipped and the previous output stays.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // The trace key -151545067 is the same key TypoRowLambdas passes to composableLambdaInstance,
    // and the section name comes from decodeString.
    if (isTraceInProgress()) {
      val traceKey = TextUtils.lastIndexOf("", '0', 0, 0) + 31602
      traceEventStart(-151545067, changed, -1, decodeString(traceKey, charArrayOf()).intern())
    }
    val typo = AppTypo.Body1
    val color = colorResource(AppResources.Colors.rowTextColor, composer, 0)
    val threadTime = SystemClock.currentThreadTimeMillis()
    // currentThreadTimeMillis is never negative, so compareTo(-1L) gives 1 and textKey is 16561.
    val textKey = 16562 - threadTime.compareTo(-1L)
    // Text gets the decoded string, the Body1 style and the resolved color; the remaining
    // positional arguments are zero, null or false.
    Text(
      decodeString(textKey, charArrayOf()).intern(),
      typo, 0L, 0L, null, color, null, null, null, 0L, null, null, 0, false, 0, 0, null,
      composer, 54, 0, 131036,
    )
    if (isTraceInProgress()) {
      val before = flowStep + 73
      flowBase = before % 128
      traceEventEnd()
      val after = flowBase + 113
      flowStep = after % 128
    }
  }

  companion object {

    private var cipherSeed: Long = 0L
    private val nameTable: ByteArray = byteArrayOf()
    private const val NAME_TABLE_KEY = 70
    private var decodeBase: Int = 0
    private var decodeStep: Int = 1
    private var flowBase: Int = 0
    private var flowStep: Int = 1

    @JvmField
    val instance: TypoRowLambda

    init {
      // initSeed runs first so cipherSeed is set before the instance exists and content can reach
      // decodeString.
      initSeed()
      instance = TypoRowLambda()
      val check = flowBase + 49
      flowStep = check % 128
      if (check % 2 == 0) {
        throw NullPointerException()
      }
    }

    internal fun initSeed() {
      cipherSeed = 3014764426648833380L
    }

    // Rebuilds a method name from the byte table; the result is written to out[0].
    private fun decodeChunk(count: Int, offset: Short, start: Int, out: Array<Any?>) {
      // Builds count*4+1 bytes: the first is start*4+105, each later byte adds the next table
      // entry, starting at offset+5, to a running sum truncated by toByte, and the bytes are read
      // as ISO-8859-1, one character per byte.
      var value = start * 4 + 105
      val table = nameTable
      val size = count * 4 + 1
      var position = offset + 4
      val bytes = ByteArray(size)
      var index = 0
      if (table == null) {
        value = size + value
      }
      while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        position++
        if (next == size) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        value += table[position]
        index = next
      }
    }

    // Decodes an obfuscated string; each character passes through methods resolved by reflection.
    private fun decodeString(key: Int, buf: CharArray): String {
      try {
        // Runs two passes: the first maps each input char through the transform method and stores
        // a long, the second narrows each long to a char; DecodeState carries the key and the
        // current index between the reflective calls.
        val dimens = DecodeState()
        dimens.key = key
        val length = buf.size
        val longArray = LongArray(length)
        dimens.index = 0
        // Nothing in this loop increments dimens.index itself, so it only advances and ends
        // through the reflective advance call.
        while (dimens.index < buf.size) {
          val round = decodeBase + 99
          decodeStep = round % 128
          // The branch follows the parity of decodeBase+99; both branches resolve the same cached
          // methods but combine the transform result with cipherSeed differently.
          if (round % 2 == 0) {
            val position = dimens.index
            val ch = buf[dimens.index]
            // Cache key 570271308 holds the transform method; once stored, later characters and
            // later calls skip class resolution and name decoding.
            var transform = ReflectionLookup.methodCache[570271308]
            if (transform == null) {
              val classKey = MotionEvent.axisFromString("") + 999
              val classSize = 51 - (ViewConfiguration.getWindowTouchSlop() shr 8)
              val uptime = SystemClock.uptimeMillis()
              val owner = ReflectionLookup.resolveClass(classKey, classSize, (64612 - uptime.compareTo(0L)).toChar()) as Class<*>
              val zero: Byte = 0
              val minusOne = (zero - 1).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeChunk(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
              transform = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionLookup.methodCache[570271308] = transform
            }
            // Static call with a null receiver, passing the char code and DecodeState twice; the
            // result must be a boxed Long or the cast fails.
            val value = (transform as Method).invoke(null, ch.code, dimens, dimens) as Long
            longArray[position] = value / (cipherSeed % 8640029887697590032L)
            // Cache key 801759352 holds the advance method, shared by both branches and by the
            // second pass.
            var advance = ReflectionLookup.methodCache[801759352]
            if (advance == null) {
              val owner = ReflectionLookup.resolveClass(
                1293 - Gravity.getAbsoluteGravity(0, 0),
                4 - (ViewConfiguration.getScrollBarSize() shr 8),
                (22805 - AndroidCharacter.getMirror('0').code).toChar(),
              ) as Class<*>
              val zero: Byte = 0
              val minusOne = (zero - 1).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeChunk(zero.toInt(), minusOne.toShort(), (-minusOne).toByte().toInt(), name)
              advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionLookup.methodCache[801759352] = advance
            }
            (advance as Method).invoke(null, dimens, dimens)
          } else {
            val position = dimens.index
            val ch = buf[dimens.index]
            var transform = ReflectionLookup.methodCache[570271308]
            if (transform == null) {
              val classKey = 998 - TextUtils.getCapsMode("", 0, 0)
              val classSize = TextUtils.getOffsetAfter("", 0) + 51
              val packed = ExpandableListView.getPackedPositionForChild(0, 0)
              val owner = ReflectionLookup.resolveClass(classKey, classSize, (packed.compareTo(0L) + 64612).toChar()) as Class<*>
              val zero: Byte = 0
              val minusOne = (zero - 1).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeChunk(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
              transform = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              ReflectionLookup.methodCache[570271308] = transform
            }
            val value = (transform as Method).invoke(null, ch.code, dimens, dimens) as Long
            // This branch mixes the transform result with cipherSeed xor a constant instead of
            // dividing by cipherSeed modulo a constant.
            longArray[position] = value xor (cipherSeed xor 0x77e78d67f0f91710L)
            var advance = ReflectionLookup.methodCache[801759352]
            if (advance == null) {
              val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
              val packed = ExpandableListView.getPackedPositionForChild(0, 0)
              val owner = ReflectionLookup.resolveClass(
                keyTimeout.compareTo(0L) + 1292,
                packed.compareTo(0L) + 5,
                (22757 - View.resolveSize(0, 0)).toChar(),
              ) as Class<*>
              val zero: Byte = 0
              val minusOne = (zero - 1).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeChunk(zero.toInt(), minusOne.toShort(), (-minusOne).toByte().toInt(), name)
              advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionLookup.methodCache[801759352] = advance
            }
            (advance as Method).invoke(null, dimens, dimens)
          }
          val step = decodeBase + 85
          decodeStep = step % 128
        }
        val charArray = CharArray(length)
        dimens.index = 0
        // The second pass restarts at index zero and again depends on the advance method to move
        // dimens.index forward.
        while (dimens.index < buf.size) {
          // toInt().toChar() keeps only the low 16 bits of each long, so any higher bits from the
          // first pass are dropped.
          charArray[dimens.index] = longArray[dimens.index].toInt().toChar()
          var advance = ReflectionLookup.methodCache[801759352]
          if (advance == null) {
            val classKey = ((Process.getThreadPriority(0) + 20) shr 6) + 1293
            val maxVolume = AudioTrack.getMaxVolume()
            val owner = ReflectionLookup.resolveClass(
              classKey,
              5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
              (22757 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
            ) as Class<*>
            val zero: Byte = 0
            val minusOne = (zero - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeChunk(zero.toInt(), minusOne.toShort(), (-minusOne).toByte().toInt(), name)
            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionLookup.methodCache[801759352] = advance
          }
          (advance as Method).invoke(null, dimens, dimens)
        }
        return String(charArray)
      } catch (e: Throwable) {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
        // cause is rethrown to surface the underlying error; failures without a cause are rethrown
        // unchanged.
        throw e.cause ?: e
      }
    }
  }
}
