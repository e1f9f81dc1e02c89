/*
 * Converts a JSON primitive to a Boolean for Gson, accepting booleans, numbers and strings.
 * Booleans pass through, numbers are true only when their int value is 1, and strings are
 * lowercased and looked up in TRUE_STRINGS. TRUE_STRINGS is built once per instance at
 * construction from two literal words plus one string produced by the companion's decryptString.
 * decryptString reads and writes mutable companion fields shared by every call, and resolves
 * helper methods through ReflectionCache under fixed integer keys so later calls reuse them.
 */
package com.torlavia.stockplus.core.model.gson

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.HashSet
import java.util.Locale
import o.DecodeState
import com.google.gson.JsonDeserializationContext as DeserializeContext
import com.google.gson.JsonElement as JsonTreeNode
import o.ReflectionCache
import com.google.gson.JsonDeserializer as TypeDeserializer

/**
 * Boolean/숫자/문자열 형태의 JSON 값을 Boolean으로 변환한다.
 * Boolean은 그대로, 숫자는 1일 때만, 문자열은 TRUE_STRINGS에 포함될 때만 true.
 */
class BooleanJsonDeserializer : TypeDeserializer<Boolean> {

    /**
     * Built in the initializer, so every construction runs decryptString, and any exception it
     * throws propagates out of the constructor.
     */
    private val TRUE_STRINGS: Set<String> = run {
        val encoded = byteArrayOf(-127)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // bias is 128 minus the sign of the thread time: 127 for any value of 0 or more, 128 for
        // exactly -1, and 129 below -1.
        val bias = 128 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        // One-slot array used as an out-parameter; decryptString writes its result into index 0.
        val outArr = arrayOfNulls<Any>(1)
        decryptString(null, encoded, bias, null, outArr)
        val secondStr = (outArr[0] as String).intern()
        // A HashSet gives constant-time lookup; if two of the three entries were equal they would
        // collapse into one element.
        HashSet(listOf("true", secondStr, "yes"))
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonTreeNode,
        typeOfT: Type,
        context: DeserializeContext
    ): Boolean {
        // asJsonPrimitive throws when the element is an object, an array or JSON null, so those
        // inputs never reach the when below.
        val primitive: JsonPrimitive = json.asJsonPrimitive
        return when {
            primitive.isBoolean -> primitive.asBoolean
            // Only an int value of exactly 1 is true: 1 gives true, while 0 and 2 give false, and
            // a fractional value is first narrowed by toInt.
            primitive.isNumber -> primitive.asNumber.toInt() == 1
            // Input is lowercased with the default locale before the lookup, so "TRUE" or "Yes"
            // match the literal entries.
            primitive.isString -> primitive.asString.lowercase(Locale.getDefault()) in TRUE_STRINGS
            else -> false
        }
    }

    /**
     * These fields are shared by all instances and all calls; stateCursor is recomputed from
     * stateStep at each step.
     */
    companion object {
        private var stateCursor = 0
        private var stateStep = 1
        private var useStringPath = true
        private var useCharPath = true
        /**
         * Lookup table that decryptString indexes; each call works on a converted local copy, and
         * keyChars itself is not reassigned.
         */
        private var keyChars: CharArray? = charArrayOf('\ud804')
        /**
         * Passed to a reflectively resolved method whose int result becomes keyCode.
         */
        private var keyInt = -635250605

        private val encodedBytes = byteArrayOf()

        /**
         * Produces lengthSeed * 2 + 1 bytes: the first is 121 - 4 * valueSeed, and each later byte
         * is the previous value minus the next encodedBytes entry, read from index indexSeed * 3 +
         * 4 upward. Example: lengthSeed 1 and valueSeed 0 give a first byte of 121 and read one
         * source entry.
         */
        private fun decryptChunk(lengthSeed: Short, valueSeed: Short, indexSeed: Byte, sink: Array<Any?>) {
            val length = lengthSeed * 2
            var lastVal = 121 - valueSeed * 4
            var srcIdx = indexSeed * 3 + 4
            val c = encodedBytes
            val d = ByteArray(length + 1)
            var idx = -1
            while (true) {
                idx++
                d[idx] = lastVal.toByte()
                if (idx == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has length + 1
                    // characters.
                    sink[0] = String(d, Charsets.ISO_8859_1)
                    return
                }
                lastVal = -c[srcIdx] + lastVal
                srcIdx++
            }
        }

        // 키 문자와 키 값을 반사 호출로 변환한 뒤, 입력 배열을 역순으로 읽어 문자열을 만든다.
        private fun decryptString(
            mapB: CharArray?,
            bytes: ByteArray?,
            bias: Int,
            mapA: IntArray?,
            output: Array<Any?>
        ) {
            // state carries the index and length that the loops below compare and that are passed
            // to the reflective calls.
            val state = DecodeState()
            var keyArr = keyChars
            if (keyArr != null) {
                // The parity of stateStep + 39 picks the start index; with stateStep 1 it is 40,
                // even, so conversion starts at entry 0, while an odd value would leave copy[0] as
                // the zero char.
                val step = stateStep + 39
                stateCursor = step % 128
                val source: CharArray = keyArr
                val copy = CharArray(source.size)
                var idx = if (step % 2 != 0) 1 else 0
                while (idx < source.size) {
                    val converted = try {
                        // The resolved Method is cached under a fixed key, so class resolution and
                        // getMethod run only when the cache has no entry.
                        var method: Any? = ReflectionCache.cache.get(96501822)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 99,
                                54 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(96501822, method)
                        }
                        (method as Method).invoke(null, source[idx].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause surfaces the underlying exception rather than the wrapper.
                        throw e.cause ?: e
                    }
                    copy[idx] = converted
                    idx++
                }
                // Later lookups use the converted copy, so keyChars keeps its original characters
                // for the next call.
                keyArr = copy
            }
            val keyCode = try {
                var method: Any? = ReflectionCache.cache.get(1295991082)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val resolved = ReflectionCache.resolveClass(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 308,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 11,
                        (48 - AndroidCharacter.getMirror('0').code).toChar()
                    ) as Class<*>
                    val seed = (encodedBytes[2] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // The same seed serves as length, first value and start index for
                    // decryptChunk, whose output becomes the method name.
                    decryptChunk(seed.toShort(), seed.toShort(), seed, nameOut)
                    method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1295991082, method)
                }
                (method as Method).invoke(null, keyInt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The flags pick one of three paths in order: bytes, then mapB, then mapA; each path
            // writes output[0] and returns.
            if (useCharPath) {
                state.length = bytes!!.size
                val arr = CharArray(state.length)
                state.index = 0
                // 인덱스 증가는 반사 호출이 수행한다.
                while (state.index < state.length) {
                    val step = stateStep + 23
                    stateCursor = step % 128
                    // The parity of stateStep + 23 selects the branch for each character; with
                    // stateStep 1 it is 24, even, so the else branch runs.
                    if (step % 2 != 0) {
                        arr[state.index] = (keyArr!![bytes[state.length / state.index] / bias].code * keyCode).toChar()
                        try {
                            var method: Any? = ReflectionCache.cache.get(1076070869)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.resolveClass(
                                    1504 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 19,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Bytes are read from the end; byte plus bias indexes keyArr and keyCode
                        // is subtracted from that char. Example: byte -100 with bias 128 gives
                        // index 28.
                        arr[state.index] = (keyArr!![bytes[state.length - 1 - state.index] + bias].code - keyCode).toChar()
                        try {
                            var method: Any? = ReflectionCache.cache.get(1076070869)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.resolveClass(
                                    1504 - KeyEvent.normalizeMetaState(0),
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 19,
                                    ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The characters are copied into a new String for the caller.
                output[0] = String(arr)
                return
            }
            if (useStringPath) {
                val step = stateStep + 39
                stateCursor = step % 128
                state.length = mapB!!.size
                val arr = CharArray(state.length)
                state.index = 0
                // 인덱스 증가는 반사 호출이 수행한다.
                while (state.index < state.length) {
                    // mapB is read from the end, and each char's code minus bias indexes keyArr
                    // before keyCode is subtracted.
                    arr[state.index] = (keyArr!![mapB[state.length - 1 - state.index].code - bias].code - keyCode).toChar()
                    try {
                        var method: Any? = ReflectionCache.cache.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                1504 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                KeyEvent.keyCodeFromString("") + 19,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(arr)
                val endStep = stateStep + 5
                stateCursor = endStep % 128
                if (endStep % 2 != 0) {
                    throw NullPointerException()
                }
                output[0] = result
                return
            }
            // Final path, reached only when both flags are false; it requires mapA to be non-null.
            state.length = mapA!!.size
            val arr = CharArray(state.length)
            state.index = 0
            // Unlike the other loops, the index here is advanced in the loop itself rather than
            // through a reflective call.
            while (state.index < state.length) {
                val step = stateStep + 121
                stateCursor = step % 128
                // Each mapA value minus bias indexes keyArr, reading mapA from the end so the
                // output is reversed; example: value 140 with bias 128 gives index 12.
                arr[state.index] = (keyArr!![mapA[state.length - 1 - state.index] - bias].code - keyCode).toChar()
                state.index++
            }
            output[0] = String(arr)
        }
    }
}
