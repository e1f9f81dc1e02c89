/*
 * Carries one Boolean navigation argument and rebuilds it from a Bundle. fromBundle hands the
 * Bundle to BundleReader.readFromBundle, which decodes a key name with decodeChars, checks the key
 * and reads the boolean, or keeps false when the key is absent. toString assembles its text from
 * two strings produced by decodeString, which runs a Feistel-style pass over pairs of ints using
 * round keys derived from keyTable. Helper methods on other classes are found by reflection, their
 * names built by decodeName, and cached in ReflectionCache.methodCache under fixed integer ids.
 * The counters in the companion and in BundleReader are plain static fields, advanced mod 128 by
 * nearly every call and shared by all instances.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.navigation.NavArgs
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import o.CharDecodeState
import o.CipherState

/**
 * When no value is passed, the flag comes from defaultFlag(), which returns false, so FlagArgs()
 * and FlagArgs(false) hold the same state.
 */
class FlagArgs(
  private val flag: Boolean = defaultFlag()
) : NavArgs {

  /**
   * Returns the stored flag, advancing stateB from stateA before and after the read. With stateA 0
   * the sums are 77 and then 45, both odd, so stateB ends at 45 and no exception is thrown. If
   * either sum is even, NullPointerException is thrown instead.
   */
  fun getFlag(): Boolean {
    2 % 2
    var current = stateA
    val counter = current + 77
    stateB = counter % 128
    if (counter % 2 == 0) {
      throw NullPointerException()
    }
    val value = flag
    current += 45
    stateB = current % 128
    if (current % 2 == 0) {
      throw NullPointerException()
    }
    return value
  }

  /**
   * Builds the text as a decoded prefix, then the flag, then a decoded suffix, so the output
   * depends on keyTable and on the helpers that decodeString reaches by reflection.
   */
  override fun toString(): String {
    2 % 2
    val value = flag
    val zeroLength = PointF.length(0.0f, 0.0f)
    // PointF.length(0f, 0f) is 0, so the sign term is 0 and prefixLength is 42.
    val prefixLength = (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 42
    val prefixData = intArrayOf()
    val prefix = arrayOfNulls<Any>(1)
    decodeString(prefixLength, prefixData, prefix)
    val prefixText = (prefix[0] as String).intern()
    val builder = StringBuilder(prefixText).append(value)
    val cpuTime = Process.getElapsedCpuTime()
    // The suffix length is -1, 0 or 1, following the sign of this process's CPU time.
    val suffixLength = if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1
    val suffixData = intArrayOf(147747990, -1097680232)
    val suffix = arrayOfNulls<Any>(1)
    decodeString(suffixLength, suffixData, suffix)
    val result = builder.append((suffix[0] as String).intern()).toString()
    val counter = stateA + 5
    stateB = counter % 128
    counter % 2
    return result
  }

  /**
   * Depends only on flag, which matches equals comparing only flag, so equal instances always hash
   * alike. When stateB + 87 + 93 is even, NullPointerException is thrown before returning.
   */
  override fun hashCode(): Int {
    2 % 2
    val counter = stateB + 87
    stateA = counter % 128
    counter % 2
    val hashCode = flag.hashCode()
    val next = stateA + 93
    stateB = next % 128
    if (next % 2 == 0) {
      throw NullPointerException()
    }
    return hashCode
  }

  /**
   * Returns true for the same instance, but only when stateA + 21 + 35 is odd; for example, stateA
   * 0 gives 56, which is even, so the identity check returns false. A non-FlagArgs argument
   * returns false, or throws when its counter sum is odd. Otherwise the result is whether both
   * flags match.
   */
  operator override fun equals(o: Any?): Boolean {
    2 % 2
    var current = stateA
    val counter = current + 21
    var next = counter % 128
    stateB = next
    val parity = counter % 2
    val same = true
    if (parity == 0) {
      30 / 0
      if (this === o) {
        current += 35
        stateB = current % 128
        return if (current % 2 == 0) false else same
      }
    } else if (this === o) {
      current += 35
      stateB = current % 128
      return if (current % 2 == 0) false else same
    }
    if (o !is FlagArgs) {
      next += 95
      stateA = next % 128
      if (next % 2 != 0) {
        throw NullPointerException()
      }
      return false
    }
    if (flag != o.flag) {
      next += 63
      stateA = next % 128
      next % 2
      return false
    }
    return true
  }

  companion object {

    /**
     * Filled by initKeyTable during class initialisation; decodeString reads it and dereferences
     * the result with !!, so it must be set before any string is decoded.
     */
    private var keyTable: IntArray? = null

    /**
     * Read by the companion's decodeName from index 4 - start * 2 onward.
     */
    private val encodedData: ByteArray = byteArrayOf()

    private val blockSize: Int = 100

    /**
     * opIndex and opCounter are advanced by decodeString, each as the other plus a constant, mod
     * 128.
     */
    private var opIndex: Int = 0

    private var opCounter: Int = 1

    /**
     * stateA and stateB are shared by every FlagArgs; each call writes one of them from the other,
     * and several parity checks read them.
     */
    private var stateA: Int = 0

    private var stateB: Int = 1

    /**
     * Runs once when the class is first loaded, so keyTable is set before any instance method can
     * run.
     */
    init {
      initKeyTable()
      val counter = stateB + 71
      stateA = counter % 128
      counter % 2
    }

    @JvmStatic
    fun initKeyTable() {
      keyTable = intArrayOf()
    }

    /**
     * Always returns false. It also moves the counters; with stateA 0, stateB becomes 111 and
     * stateA becomes (111 + 45) % 128 = 28.
     */
    private fun defaultFlag(): Boolean {
      val counter = stateA + 111
      val next = counter % 128
      stateB = next
      counter % 2
      val following = next + 45
      stateA = following % 128
      following % 2
      2 % 2
      return false
    }

    @JvmStatic
    fun fromBundle(bundle: Bundle): FlagArgs {
      2 % 2
      val counter = stateA + 115
      stateB = counter % 128
      if (counter % 2 == 0) {
        BundleReader.readFromBundle(bundle)
        throw NullPointerException()
      }
      return BundleReader.readFromBundle(bundle)
    }

    // Decodes a string held as 32-bit pairs with 16 Feistel rounds over the key schedule.
    private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
      // Writes its result into out[0] rather than returning it. Callers pass an array of size 1
      // and cast the entry to String.
      2 % 2
      val state = CipherState()
      val block = CharArray(4)
      val chars = CharArray(data.size * 2)
      var keys = keyTable
      // Each key is mapped through a reflected one-int helper, and the mapped array replaces keys;
      // only its size is used afterwards.
      if (keys != null) {
        val count = keys.size
        val converted = IntArray(count)
        var index = 0
        while (index < count) {
          val key = keys[index]
          val value = try {
            val args = arrayOf<Any?>(key)
            // Resolved helper methods are cached by id.
            var method: Any? = ReflectionCache.methodCache.get(-762911441)
            if (method == null) {
              val type = ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1050,
                4 - TextUtils.getOffsetAfter("", 0),
                (64569 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>
              val zero: Byte = 0
              val step = (zero + 2).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(zero, step.toInt(), (step - 2).toShort(), name)
              method = type.getMethod(name[0] as String, Int::class.java)
              ReflectionCache.methodCache.put(-762911441, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            // Reflective calls wrap the helper's own exception, so the cause is rethrown when
            // present and the helper's failure reaches the caller unwrapped.
            throw e.cause ?: e
          }
          converted[index] = value
          index++
          val counter = opIndex + 23
          opCounter = counter % 128
          counter % 2
        }
        keys = converted
      }
      // keys is null only when keyTable is null, and then !! throws; init prevents this.
      val keyCount = keys!!.size
      val roundKeys = IntArray(keyCount)
      var copied = keyTable
      // keyTable is mapped again through the same cached helper, and these results become the
      // round keys.
      if (copied != null) {
        val count = copied.size
        val converted = IntArray(count)
        for (index in 0 until count) {
          val key = copied[index]
          val value = try {
            val args = arrayOf<Any?>(key)
            var method: Any? = ReflectionCache.methodCache.get(-762911441)
            if (method == null) {
              val type = ReflectionCache.loadClass(1049 - ExpandableListView.getPackedPositionGroup(0L),
                4 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (View.combineMeasuredStates(0, 0) + 64569).toChar()) as Class<*>
              val zero: Byte = 0
              val step = (zero + 2).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(zero, step.toInt(), (step - 2).toShort(), name)
              method = type.getMethod(name[0] as String, Int::class.java)
              ReflectionCache.methodCache.put(-762911441, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          converted[index] = value
        }
        val counter = opCounter + 121
        opIndex = counter % 128
        counter % 2
        copied = converted
      }
      // roundKeys must hold at least 18 entries, because the rounds read indices 0 to 15 and the
      // final whitening reads 16 and 17.
      System.arraycopy(copied, 0, roundKeys, 0, keyCount)
      state.index = 0
      // Each iteration consumes data[index] and data[index + 1], so data needs an even size.
      // state.index changes only inside the reflected calls that receive state, and the loop ends
      // once they move it to data.size or beyond.
      while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        // The four 16-bit chars are rejoined into two 32-bit halves; data[index] = 0x00410042
        // gives block[0] = 0x41, block[1] = 0x42, and left = 0x00410042 again.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The key order is reversed before the rounds and reversed back at the end of the block,
        // so every block starts with the same key order.
        CipherState.reverseKeys(roundKeys)
        // Each round XORs the left half with its key, mixes it with CipherState.roundFunction,
        // combines the result through a reflected helper, then shifts right into left and the
        // helper's result into right.
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = CipherState.roundFunction(state.left)
          val value = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = state
            args[2] = state
            args[1] = mixed
            args[0] = state
            var method: Any? = ReflectionCache.methodCache.get(-522361418)
            if (method == null) {
              val type = ReflectionCache.loadClass(287 - (ViewConfiguration.getScrollBarSize() shr 8),
                Process.getGidForName("") + 22,
                (17865 - TextUtils.indexOf("", "")).toChar()) as Class<*>
              val zero: Byte = 0
              val step = zero
              val name = arrayOfNulls<Any>(1)
              decodeName(zero, step.toInt(), step.toShort(), name)
              method = type.getMethod(name[0] as String, Any::class.java, Int::class.java,
                Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-522361418, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.left = state.right
          state.right = value
        }
        // Undoes the last round's swap, then XORs the halves with keys 16 and 17.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        val left = state.left
        val right = state.right
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.reverseKeys(roundKeys)
        // Each pair of ints yields four chars at index * 2, which is why chars is sized data.size
        // * 2.
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        // Called once per block with state as both arguments; the loop relies on this call to
        // advance state.index.
        try {
          val args = arrayOf<Any?>(state, state)
          var method: Any? = ReflectionCache.methodCache.get(-917877453)
          if (method == null) {
            val type = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 1297,
              3 - ImageFormat.getBitsPerPixel(0),
              (Process.myPid() shr 22).toChar()) as Class<*>
            val zero: Byte = 0
            val step = (zero + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(zero, step.toInt(), (step - 1).toShort(), name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-917877453, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // length must lie between 0 and chars.size, or the String constructor throws
      // IndexOutOfBoundsException.
      out[0] = String(chars, 0, length)
    }

    /**
     * Builds count * 3 + 1 bytes. The first byte is 104 - base, and each later byte subtracts the
     * next encodedData byte, starting at 4 - start * 2. Every caller here passes count 0, so one
     * byte is written, encodedData is not read, and ISO-8859-1 turns that byte into one char.
     */
    private fun decodeName(count: Byte, base: Int, start: Short, out: Array<Any?>) {
      val last = count * 3
      var position = 4 - start * 2
      val data = encodedData
      var value = 104 - base
      val bytes = ByteArray(last + 1)
      var index: Int
      if (data == null) {
        index = 0
        value = position + -last
        position++
      } else {
        index = 0
      }
      while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        index++
        value += -data[position]
        position++
      }
    }
  }

  /**
   * Reads the flag out of a Bundle. It keeps its own counters, separate from FlagArgs' companion,
   * and they are advanced the same way.
   */
  object BundleReader {

    private val encodedData: ByteArray = byteArrayOf()

    private val blockSize: Int = 180

    private var opIndex: Int = 0

    private var opCounter: Int = 1

    private var validMetric: Int = 0

    private var metricMode: Int = 1

    /**
     * Combined with a fixed constant by XOR, the result masks every value decoded in decodeChars.
     */
    private var seedValue: Long = 2175135550474124233L

    @JvmStatic
    fun readFromBundle(bundle: Bundle): FlagArgs {
      2 % 2
      val counter = metricMode + 29
      validMetric = counter % 128
      val parity = counter % 2
      var flag = false
      val hasKey: Boolean
      if (parity != 0) {
        // The class loader is set before containsKey, the first access that can unparcel the
        // Bundle, so stored values are resolved with the app's loader.
        bundle.classLoader = FlagArgs::class.java.classLoader
        // TextUtils.getTrimmedLength("") is 0, so the odd branch decodes with seed 14203 and the
        // even branch with 23623; the branches differ only in that seed.
        val seed = 14203 shr TextUtils.getTrimmedLength("")
        val keyData = charArrayOf()
        val key = arrayOfNulls<Any>(1)
        decodeChars(seed, keyData, key)
        hasKey = bundle.containsKey((key[0] as String).intern())
      } else {
        bundle.classLoader = FlagArgs::class.java.classLoader
        val seed = 23623 - TextUtils.getTrimmedLength("")
        val keyData = charArrayOf()
        val key = arrayOfNulls<Any>(1)
        decodeChars(seed, keyData, key)
        hasKey = bundle.containsKey((key[0] as String).intern())
      }
      if (hasKey) {
        val next = metricMode + 55
        validMetric = next % 128
        next % 2
        // combineMeasuredStates(0, 0) is 0, so the value is read with the key decoded from seed
        // 23623.
        val seed = View.combineMeasuredStates(0, 0) + 23623
        val keyData = charArrayOf()
        val key = arrayOfNulls<Any>(1)
        decodeChars(seed, keyData, key)
        flag = bundle.getBoolean((key[0] as String).intern())
      }
      return FlagArgs(flag)
    }

    /**
     * Works in two passes: the first maps each input char through a reflected helper into a masked
     * Long, and the second narrows each Long to a char. Both passes advance state.index only
     * through reflected calls that receive state.
     */
    private fun decodeChars(seed: Int, data: CharArray, out: Array<Any?>) {
      2 % 2
      val state = CharDecodeState()
      state.seed = seed
      val length = data.size
      val decoded = LongArray(length)
      state.index = 0
      while (state.index < data.size) {
        val position = state.index
        val c = data[state.index]
        val value = try {
          val args = arrayOfNulls<Any>(3)
          args[2] = state
          args[1] = state
          args[0] = c.code
          var method: Any? = ReflectionCache.methodCache.get(570271308)
          if (method == null) {
            val type = ReflectionCache.loadClass(MotionEvent.axisFromString("") + 999,
              51 - Color.red(0),
              ((Process.myTid() shr 22) + 64611).toChar()) as Class<*>
            val zero: Byte = 0
            val step = zero
            val name = arrayOfNulls<Any>(1)
            decodeName(zero.toInt(), step, (step + 1).toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(570271308, method)
          }
          (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The mask is applied at the original position, saved before the helper calls, which can
        // move state.index.
        decoded[position] = value xor (seedValue xor 0x77e78d67f0f91710L)
        try {
          val args = arrayOf<Any?>(state, state)
          var method: Any? = ReflectionCache.methodCache.get(801759352)
          if (method == null) {
            val first = TextUtils.getOffsetAfter("", 0) + 1293
            val second = (ViewConfiguration.getPressedStateDuration() shr 16) + 4
            val uptimeMillis = SystemClock.uptimeMillis()
            val type = ReflectionCache.loadClass(first, second,
              (22758 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>
            val zero: Byte = 0
            val step = zero
            val name = arrayOfNulls<Any>(1)
            decodeName(zero.toInt(), step, step.toShort(), name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(801759352, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Updates opIndex from opCounter; the parity test has no effect on the result.
        val counter = opCounter + 47
        opIndex = counter % 128
        if (counter % 2 != 0) {
          5 % 4
        }
      }
      val chars = CharArray(length)
      state.index = 0
      while (true) {
        if (state.index >= data.size) {
          out[0] = String(chars)
          return
        }
        // When opIndex + 39 is even, the char is stored and state advanced, and then
        // NullPointerException is thrown.
        val counter = opIndex + 39
        opCounter = counter % 128
        if (counter % 2 == 0) {
          chars[state.index] = decoded[state.index].toInt().toChar()
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = ReflectionCache.methodCache.get(801759352)
            if (method == null) {
              val type = ReflectionCache.loadClass(1341 - AndroidCharacter.getMirror('0').code,
                View.MeasureSpec.getMode(0) + 4,
                (Gravity.getAbsoluteGravity(0, 0) + 22757).toChar()) as Class<*>
              val zero: Byte = 0
              val step = zero
              val name = arrayOfNulls<Any>(1)
              decodeName(zero.toInt(), step, step.toShort(), name)
              method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(801759352, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          throw NullPointerException()
        }
        // toInt().toChar() keeps only the low 16 bits of each decoded Long.
        chars[state.index] = decoded[state.index].toInt().toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          var method: Any? = ReflectionCache.methodCache.get(801759352)
          if (method == null) {
            val first = ExpandableListView.getPackedPositionType(0L) + 1293
            val second = TextUtils.getOffsetBefore("", 0) + 4
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val type = ReflectionCache.loadClass(first, second,
              ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 22756).toChar()) as Class<*>
            val zero: Byte = 0
            val step = zero
            val name = arrayOfNulls<Any>(1)
            decodeName(zero.toInt(), step, step.toShort(), name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(801759352, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
    }

    /**
     * Produces 1 - count * 2 bytes. The first byte is 109 - base * 4, and each later byte adds the
     * next encodedData byte, starting at start * 4 + 4. Every caller here passes count 0, so one
     * byte is written and encodedData is not read.
     */
    private fun decodeName(start: Int, count: Byte, base: Short, out: Array<Any?>) {
      val data = encodedData
      var value = 109 - base * 4
      val size = 1 - count * 2
      var position = start * 4 + 4
      val bytes = ByteArray(size)
      var index: Int
      if (data == null) {
        var next = position
        next++
        index = 0
        value = position + size
        position = next
      } else {
        index = 0
      }
      while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        if (next == size) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        val delta = data[position]
        position++
        index = next
        value += delta
      }
    }
  }

}
