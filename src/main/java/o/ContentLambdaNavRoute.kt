/*
 * Navigation content is supplied as a four-argument function object. invoke casts its arguments to
 * an animated-content scope, a back-stack entry, a nullable Composer and an Int, then hands them
 * to content. content wraps its work in Compose trace events when tracing is on, taking the trace
 * label from exceptionEqual. It calls isVerticalOffsetEnabled.findIgnoreUnknownProperties only
 * when getMaxElevation on a ProtoBufTypeBuilder built from the screen returns true. The companion
 * counters are rewritten on every call and are shared by all instances.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import java.lang.reflect.Method
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Any?>(4) declares arity four, matching the Function4 interface it implements.
 */
internal class ContentLambdaNavRoute(
  private val screen: getAppSwitch_Screen
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    // Worked example: with stateCounter at its initial 1, i1 is 94 and stateCounterMod becomes 94,
    // and the % 128 keeps it below 128.
    val i1 = stateCounter + 93
    stateCounterMod = i1 % 128
    // A ClassCastException is thrown if p1, p2 or p4 has another type; p3 may be null, and p4 may
    // be any Number, narrowed with toInt().
    content(
      p1 as AnimatedContentScope,
      p2 as NavBackStackEntry,
      p3 as Composer?,
      (p4 as Number).toInt()
    )
    val unit = Unit
    val i3 = stateCounter + 99
    stateCounterMod = i3 % 128
    if (i3 % 2 != 0) {
      throw NullPointerException()
    }
    return unit
  }

  fun content(
    animatedContent : AnimatedContentScope,
    navBackStackEntry : NavBackStackEntry,
    composer : Composer?,
    i : Int
    ) {

    val i2 = stateCounter + 105
    stateCounterMod = i2 % 128
    if (i2 % 2 != 0) {
      isTraceInProgress()
      throw NullPointerException()
    }

    // The label comes from exceptionEqual, and i is passed to traceEventStart as its dirty
    // argument.
    if (isTraceInProgress()) {
      val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
      // Any non-negative thread time, for example 0 or 500, is not below or equal to -1, so the
      // sign step gives 1 and i3 is 35257.
      val i3 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 35256
      val os = arrayOfNulls<Any>(1)
      // With a zero-length char array, both loops in exceptionEqual are skipped and os[0] gets a
      // string built from a zero-length array.
      exceptionEqual(i3, charArrayOf(), os)
      traceEventStart(-1177656509, i, -1, (os[0] as String).intern())
    }

    // On the early exit, the open trace section is closed first, so each traceEventStart still has
    // a matching traceEventEnd.
    if (!getAppSwitch_Screen.ProtoBufTypeBuilder(this.screen).getMaxElevation()) {
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      val i3 = stateCounter + 91
      stateCounterMod = i3 % 128
      return
    }

    this.screen.ProtoBufTypeBuilder(true)

    // composer is passed on unchanged and may be null, with 0 as the second argument.
    isVerticalOffsetEnabled.findIgnoreUnknownProperties(composer, 0)

    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // Unlike the other counter steps, this one reads stateCounterMod and writes stateCounter, so
    // the two values feed each other from call to call.
    val i3 = stateCounterMod + 77
    stateCounter = i3 % 128
  }

  // Decodes cs through reflectively resolved helpers and stores the result in os[0].
  private fun exceptionEqual(perfMetric: Int, cs: CharArray, os: Array<Any?>) {
    // Nothing in this method increments BuiltInFictitiousFunctionClassFactory. Each loop can end
    // only after a reflective call that receives dimens has moved it to cs.size.
    val dimens = refreshTextDimens().apply { isValidPerfMetric = perfMetric }
    val length = cs.size
    val ls = LongArray(length)
    dimens.BuiltInFictitiousFunctionClassFactory = 0
    while (dimens.BuiltInFictitiousFunctionClassFactory < cs.size) {
      val i1 = counterB + 121
      counterA = i1 % 128
      // The index is captured before the reflective call, so the result is stored at the position
      // the character was read from.
      val index = dimens.BuiltInFictitiousFunctionClassFactory
      val c = cs[dimens.BuiltInFictitiousFunctionClassFactory]
      val longValue = try {
        // Resolved Methods are cached in indexOfKeyframe under fixed integer keys, so class
        // resolution and getMethod run only on a cache miss.
        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(570271308)
        if (method == null) {
          val cls = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
            TextUtils.indexOf("", "", 0) + 998,
            View.getDefaultSize(0, 0) + 51,
            (64611 - (Process.myTid() shr 22)).toChar()
          ) as Class<*>
          val name = arrayOfNulls<Any>(1)
          // Calling exceptionCheck with s2 = 1 supplies this name. invoke(null, ...) means the
          // target is a static method taking (int, Object, Object).
          exceptionCheck(0, 0, 1, name)
          method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
          TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(570271308, method)
        }
        (method as Method).invoke(null, c.code, dimens, dimens) as Long
      } catch (e: Throwable) {
        // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
        // surfaces the helper's own exception.
        throw e.cause ?: e
      }
      // Every stored long is XORed with perfKey and a fixed constant, so changing perfKey changes
      // every resulting character.
      ls[index] = longValue xor (perfKey xor 0x77e78d67f0f91710L)
      try {
        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(801759352)
        if (method == null) {
          val cls = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1293,
            (KeyEvent.getMaxKeyCode() shr 16) + 4,
            (ExpandableListView.getPackedPositionChild(0L) + 22758).toChar()
          ) as Class<*>
          val name = arrayOfNulls<Any>(1)
          exceptionCheck(0, 0, 0, name)
          // Key 801759352 is also used by both lookups in the second loop, so whichever site
          // resolves it first fills the cache for the others.
          method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
          TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(801759352, method)
        }
        (method as Method).invoke(null, dimens, dimens)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    val cs1 = CharArray(length)
    dimens.BuiltInFictitiousFunctionClassFactory = 0
    while (dimens.BuiltInFictitiousFunctionClassFactory < cs.size) {
      val i1 = counterA + 115
      counterB = i1 % 128
      if (i1 % 2 == 0) {
        cs1[dimens.BuiltInFictitiousFunctionClassFactory] = ls[dimens.BuiltInFictitiousFunctionClassFactory].toInt().toChar()
        try {
          var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(801759352)
          if (method == null) {
            val cls = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
              Gravity.getAbsoluteGravity(0, 0) + 1293,
              4 - Gravity.getAbsoluteGravity(0, 0),
              ((ViewConfiguration.getScrollBarSize() shr 8) + 22757).toChar()
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            exceptionCheck(0, 0, 0, name)
            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(801759352, method)
          }
          (method as Method).invoke(null, dimens, dimens)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        throw NullPointerException()
      }
      // toInt().toChar() keeps only the low 16 bits of the long. For example, 0x10041 becomes the
      // char 0x41, 'A'.
      cs1[dimens.BuiltInFictitiousFunctionClassFactory] = ls[dimens.BuiltInFictitiousFunctionClassFactory].toInt().toChar()
      try {
        var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(801759352)
        if (method == null) {
          val cls = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
            AndroidCharacter.getMirror('0').code + 1245,
            TextUtils.lastIndexOf("", '0', 0) + 5,
            (22757 - TextUtils.indexOf("", "", 0)).toChar()
          ) as Class<*>
          val name = arrayOfNulls<Any>(1)
          exceptionCheck(0, 0, 0, name)
          method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
          TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(801759352, method)
        }
        (method as Method).invoke(null, dimens, dimens)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Any slot a loop did not reach stays at char zero in the result.
    os[0] = String(cs1)
  }

  // Builds a method name from cipherTable and stores it in os[0].
  private fun exceptionCheck(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
    val bs = cipherTable
    // With s = 0 and s2 = 0, i5 starts at 3 and i6 at 109, and s2 = 1 gives 105. With s1 = 0, i2
    // is 0 and bs2 holds one byte.
    var i5 = 3 - s * 3
    var i6 = 109 - s2 * 4
    val i2 = s1 * 2
    val bs2 = ByteArray(i2 + 1)
    var i3 = -1
    if (bs == null) {
      i6 = i5 + -i6
      i3 = -1
    }
    // Each pass writes i6 as a byte and stops once i3 reaches i2; otherwise it subtracts the next
    // table byte. With i2 = 0 the first pass returns before cipherTable is read.
    while (true) {
      i3++
      i5++
      bs2[i3] = i6.toByte()
      if (i3 == i2) {
        // The String(byte[], int hibyte) constructor builds each char with the high byte set to 0
        // and the low byte taken from bs2.
        os[0] = java.lang.String(bs2, 0).toString()
        return
      }
      i6 += -bs[i5]
    }
  }

  /**
   * These fields live in the companion, so every instance and every call reads and writes the same
   * values.
   */
  companion object {
    private var counterA = 0
    private var counterB = 1
    private var stateCounterMod = 0
    private var stateCounter = 1
    private var perfKey: Long = -2687651329421561754L
    private var cipherTableSize = 21
    private var cipherTable = byteArrayOf()
  }
}
