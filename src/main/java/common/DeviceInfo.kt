package common

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected singleton that turns device and app details into one JSON string. The JSON is built
 * lazily on first request, then cached. The key names come from decodeString, and the device
 * identifier comes from deviceIdProvider.
 */
@Singleton
class DeviceInfo @Inject constructor(private val deviceIdProvider: DeviceIdProvider) {
    /**
     * Static state shared by every instance. The decoding helpers read it, and the counter and
     * seed fields are rewritten on each call.
     */
    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateIndex: Int = 0
        private var stateSeed: Int = 1
        /**
         * Set by initDecodeKey from the companion init block. decodeString uses it twice: XORed
         * with a constant as the key passed to DecodeState.decrypt, and as the third argument of
         * the per-character helper. For that reason it must be assigned before any decoding runs.
         */
        private var decodeKey: Long = 0L
        private val encodedData: ByteArray = byteArrayOf()
        private const val dataSize: Int = 176
        const val FIELD_COUNT: Int = 8

        init {
            initDecodeKey()
            val seed = stateSeed + 25
            stateIndex = seed % 128
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun buildDeviceInfoOf(info: DeviceInfo): String {
            val seed = stateSeed + 115
            stateIndex = seed % 128
            val result = info.buildDeviceInfo()
            val nextSeed = stateSeed + 35
            stateIndex = nextSeed % 128
            if (nextSeed % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = 8333257533894676145L
        }
    }

    /**
     * kotlin.lazy defaults to synchronized mode, so concurrent first callers share one build.
     * Every later call returns that same string, even if the device id changes afterwards.
     */
    private val deviceInfo: kotlin.Lazy<String> = kotlin.lazy { buildDeviceInfoOf(this) }

    /**
     * Returns the cached JSON. The first call pays the full cost of decoding every key and reading
     * the device id.
     */
    fun getDeviceInfo(): String {
      val seed = stateSeed + 47
      stateIndex = seed % 128
      val backendValue = deviceInfo.value
      val nextSeed = stateIndex + 43
      stateSeed = nextSeed % 128
      if (nextSeed % 2 == 0) {
        throw NullPointerException()
      }
      return backendValue
    }

    /**
     * Builds the JSON from pairs of a decoded key and a value. Values come from Build, fixed
     * literals and deviceIdProvider. JSONObject.put replaces an existing key, so if two decoded
     * keys were equal, only the later value would remain.
     */
    private fun buildDeviceInfo(): String {
      val deviceInfo = JSONObject()
      val modelKey = arrayOfNulls<Any>(1)
      // getMaxKeyCode is far below 65536, so shifting right by 16 gives 0, and the variant passed
      // is 1.
      decodeString((KeyEvent.getMaxKeyCode() shr 16) + 1, charArrayOf(), modelKey)
      deviceInfo.put((modelKey[0] as String).intern(), Build.MODEL)
      val elapsedCpuTime = Process.getElapsedCpuTime()
      val decodedKey = arrayOfNulls<Any>(1)
      // The variant is the sign of the process CPU time: -1, 0 or 1.
      decodeString(if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1, charArrayOf(), decodedKey)
      val decodedName = (decodedKey[0] as String).intern()
      // The length of the vector (0, 0) is 0, so the variant works out to 1.
      val length = PointF.length(0F, 0F)
      val decodedValue = arrayOfNulls<Any>(1)
      decodeString((if (length > 0F) 1 else if (length == 0F) 0 else -1) + 1, charArrayOf(), decodedValue)
      deviceInfo.put(decodedName, (decodedValue[0] as String).intern())
      val sdkKey = arrayOfNulls<Any>(1)
      // indexOf on an empty string finds nothing and returns -1, so negating it passes 1.
      decodeString(-TextUtils.indexOf("", '0', 0), charArrayOf(), sdkKey)
      deviceInfo.put((sdkKey[0] as String).intern(), Build.VERSION.SDK_INT.toString())
      val packageKey = arrayOfNulls<Any>(1)
      // Thread priorities lie from -20 to 19. Adding 20 gives 0..39, and shifting right by 6 gives
      // 0, so the variant is 1.
      decodeString(((Process.getThreadPriority(0) + 20) shr 6) + 1, charArrayOf(), packageKey)
      deviceInfo.put((packageKey[0] as String).intern(), "com.example.app")
      val versionCodeKey = arrayOfNulls<Any>(1)
      decodeString(-ImageFormat.getBitsPerPixel(0), charArrayOf(), versionCodeKey)
      deviceInfo.put((versionCodeKey[0] as String).intern(), "968")
      val buildNumberKey = arrayOfNulls<Any>(1)
      // lastIndexOf on an empty string returns -1, giving variant 1.
      decodeString(-TextUtils.lastIndexOf("", '0', 0), charArrayOf(), buildNumberKey)
      deviceInfo.put((buildNumberKey[0] as String).intern(), "968")
      // The only key written as a plain literal rather than decoded.
      deviceInfo.put("version_name", "7.55.0")
      val deviceIdKey = arrayOfNulls<Any>(1)
      decodeString(1 - KeyEvent.keyCodeFromString(""), charArrayOf(), deviceIdKey)
      deviceInfo.put((deviceIdKey[0] as String).intern(), deviceIdProvider.getDeviceId())
      val result = deviceInfo.toString()
      val seed = stateSeed + 17
      stateIndex = seed % 128
      return result
    }

    // Builds a string from the encoded byte table and stores it in output[0].
    private fun decodeStringAt(base: Int, lengthFactor: Short, start: Short, output: Array<Any?>) {
      val buffer = ByteArray(1 - lengthFactor * 3)
      var bufferIndex = 0
      var keyByte = (base + 65).toByte()
      var dataPosition = start + 4
      do {
        val lastIndex = bufferIndex
        bufferIndex = lastIndex + 1
        buffer[lastIndex] = keyByte
        dataPosition++
        if (bufferIndex == 1 - lengthFactor * 3) {
          output[0] = String(CharArray(buffer.size).let { charArray ->
                  var index = charArray.size
                  while (index-- > 0) {
                      // Each byte is masked to 0..255 before becoming a char, so no negative
                      // values reach the string.
                      charArray[index] = (buffer[index].toInt() and 0xFF).toChar()
                  }
                  charArray
              })
          return
        }
        val encodedByte = encodedData[dataPosition]
        keyByte = (-encodedByte + keyByte).toByte()
      } while (true)
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in output[0].
    private fun decodeString(variant: Int, data: CharArray, output: Array<Any?>) {
      var i = 2 % 2
      val decodeState = DecodeState()
      // The first four decrypted chars act as a key block. The loop below rewrites each char from
      // index 4 onward.
      val decodedChars = DecodeState.decrypt(decodeKey xor -0x5004acd1ddb654a2L, data, variant)
      decodeState.index = 4
      while (decodeState.index < decodedChars.size) {
        val counterStep = counterA + 71
        counterB = counterStep % 128
        i = counterStep % 2

        decodeState.offset = decodeState.index - 4
        val position = decodeState.index
        // XORs each char with one key-block char chosen by index % 4; for example, index 6 uses
        // char 2.
        val mixed = (decodedChars[decodeState.index].code xor decodedChars[decodeState.index % 4].code).toLong()
        val offset = decodeState.offset.toLong()
        val decoded: Char = try {
          val arguments = arrayOf<Any?>(mixed, offset, decodeKey)
          // The resolved Method is cached in ReflectionCache under a fixed id. Class lookup and
          // method-name decoding therefore happen only the first time.
          var method = ReflectionCache.methods[886304751]
          if (method == null) {
            val targetClass = ReflectionCache.lookupClass(Color.blue(0) + 1443,
                TextUtils.indexOf("", "", 0, 0) + 4,
                ((ViewConfiguration.getEdgeSlop() shr 16) + 46078).toChar()) as Class<*>
            val first = (encodedData[0] - 1).toByte()
            val second = (first - 1).toByte()
            val methodName = arrayOfNulls<Any>(1)
            decodeStringAt(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), methodName)
            method = targetClass.getMethod(methodName[0] as String, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            ReflectionCache.methods[886304751] = method
          }
          (method as Method).invoke(null, *arguments) as Char
        } catch (e: Throwable) {
          // Unwraps the reflective wrapper so callers see the exception the helper itself threw.
          throw e.cause ?: e
        }

        decodedChars[position] = decoded
        try {
          // The loop never changes decodeState.index on its own. Progress toward the loop bound
          // depends on this helper updating it through the state object passed in.
          val arguments = arrayOf<Any?>(decodeState, decodeState)
          var method = ReflectionCache.methods[-789587392]
          if (method == null) {
            val targetClass = ReflectionCache.lookupClass(Color.green(0) + 1080,
                Drawable.resolveOpacity(0, 0) + 10,
                TypedValue.complexToFloat(0).let { value ->
                    if (value > 0F) 1 else if (value == 0F) 0 else -1
                }.toChar()) as Class<*>
            val first: Byte = 0
            val second: Byte = first
            val methodName = arrayOfNulls<Any>(1)
            decodeStringAt(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), methodName)
            method = targetClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods[-789587392] = method
          }
          (method as Method).invoke(null, *arguments)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      // Drops the four-char key block, so only the transformed chars form the result.
      val decodedString = String(decodedChars, 4, decodedChars.size - 4)
      val counterStep = counterA + 37
      counterB = counterStep % 128
      if (counterStep % 2 == 0) {
        throw NullPointerException()
      }

      // The result is returned through output[0], matching how every caller reads element zero and
      // casts it to String.
      output[0] = decodedString
    }
}
