/*
 * Sends a PayloadTypes.Payload to one of two static methods that are found by reflection, passing
 * a name string that decodeString produces as the first argument. invokeFirst and invokeSecond
 * follow one pattern. Each decodes the name, then looks up a Method in CoreMethodCache under a
 * fixed int id. On a miss it loads the class through CoreMethodCache.loadClass, resolves the
 * method by name with (String, Payload) parameters, and stores it so later calls skip the lookup.
 * decodeString resolves its own helpers through DecoderMethodCache in the same way. The private
 * state fields are counters that each method moves forward modulo 128.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.JvmStatic
import o.DecodeState

object PayloadForwarder {
    /**
     * Mixed into every value decodeString produces; initSeed sets it from init, before any decode
     * can run.
     */
    private var seedValue: Long = 0L
    /**
     * stateA to stateD are rolling counters kept modulo 128; their parity picks a branch inside
     * decodeString.
     */
    private var stateA: Int = 0
    private var stateB: Int = 0
    private var stateC: Int = 0
    private var stateD: Int = 0

    /**
     * Byte source that decodeName walks, subtracting each byte from a running value.
     */
    private val encodedStrings: ByteArray = byteArrayOf()
    private val keyMask: Int = 224

    /**
     * stateC is 1 here, so counter is 28; stateD becomes 28 and the even counter does not reach
     * the throw.
     */
    init {
        stateB = 0
        stateA = 1
        stateD = 0
        stateC = 1
        initSeed()
        val counter = stateC + 27
        stateD = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Decodes a function name, resolves and caches the static target method under id -195625103,
     * and calls it with that name and the payload.
     */
    @JvmStatic
    fun invokeFirst(builder: PayloadTypes.Payload) {
        var counter = stateC + 87
        stateD = counter % 128
        val cs = CharArray(0)
        val objs = arrayOfNulls<Any>(1)
        // decodeString writes its result into objs[0]; the result has as many chars as cs.
        decodeString(7330 - ExpandableListView.getPackedPositionChild(0L), cs, objs)
        // Interning returns the canonical String instance for this content.
        val functionName = (objs[0] as String).intern()

        try {
            val invocationParams = arrayOf<Any?>(functionName, builder)
            // The target method is resolved once and cached by id
            var method = CoreMethodCache.methods.get(-195625103)
            if (method == null) {
                val keyChar = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 35712).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                val clazz =
                    CoreMethodCache.loadClass(
                        keyChar,
                        (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 19,
                        KeyEvent.getModifierMetaStateMask().toByte() + 944
                    ) as Class<*>
                // The receiver passed to invoke below is null, so the resolved method must be
                // static.
                method = clazz.getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    String::class.java,
                    PayloadTypes.Payload::class.java
                )
                // Cached under the same id used for the lookup, so later calls reuse this Method.
                CoreMethodCache.methods.put(-195625103, method)
            }
            (method as Method).invoke(
                null,
                *invocationParams
            )
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause lets callers see the original one. A failure with no cause,
            // such as a missing method, is rethrown as it is.
            throw (e.cause ?: e)
        }
        counter = stateD + 29
        stateC = counter % 128
    }

    /**
     * Follows the same steps as invokeFirst, with cache id -1814652916 and a different target
     * method name.
     */
    @JvmStatic
    fun invokeSecond(builder: PayloadTypes.Payload) {
        var counter = stateC + 69
        stateD = counter % 128
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Depends on the sign of the CPU time: negative gives 7333, zero gives 7332, positive
        // gives 7331.
        val code = 7332 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val cs = CharArray(0)
        val objs = arrayOfNulls<Any>(1)
        decodeString(code, cs, objs)
        val functionName = (objs[0] as String).intern()

        try {
            val invocationParams = arrayOf<Any?>(functionName, builder)
            var method = CoreMethodCache.methods.get(-1814652916)
            if (method == null) {
                val clazz =
                    CoreMethodCache.loadClass(
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 35712).toChar(),
                        View.MeasureSpec.getSize(0) + 19,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 943
                    ) as Class<*>
                method = clazz.getMethod(
                    "isValidPerfMetric",
                    String::class.java,
                    PayloadTypes.Payload::class.java
                )
                CoreMethodCache.methods.put(-1814652916, method)
            }
            (method as Method).invoke(
                null,
                *invocationParams
            )
        } catch (e: Throwable) {
            throw (e.cause ?: e)
        }
        counter = stateD + 7
        stateC = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Decodes cs into a String in objs[0] in two passes over a shared DecodeState whose key is
     * code. The first pass turns each char into a long through the reflective helper 570271308,
     * then combines it with seedValue. The second pass narrows each long to a char. Both loops
     * depend on helper 801759352 to move byteBuffer.index forward, because nothing else here
     * advances it.
     */
    private fun decodeString(code: Int, cs: CharArray, objs: Array<Any?>) {
        val byteBuffer = DecodeState()
        byteBuffer.key = code
        val length = cs.size

        val longs = LongArray(length)
        byteBuffer.index = 0
        // The parity of stateA + 73 picks the branch. For example, stateA 1 gives 74, which is
        // even, so the XOR branch runs.
        while (byteBuffer.index < cs.size) {
            val counter = stateA + 73
            stateB = counter % 128
            if (counter % 2 != 0) {
                val position = byteBuffer.index
                val charCode = cs[byteBuffer.index].code
                val longValue = try {
                    val params = arrayOf<Any?>(charCode, byteBuffer, byteBuffer)
                    var methodLocal = DecoderMethodCache.methods.get(570271308)
                    if (methodLocal == null) {
                        val clazzLocal =
                            DecoderMethodCache.loadClass(
                                (android.os.Process.myPid() shr 22) + 998,
                                51 - View.combineMeasuredStates(0, 0),
                                (64611 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>
                        // With every seed 0, decodeName builds a one-byte name without reading
                        // encodedStrings.
                        val nameSeed: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameSeed, nameSeed.toShort(), names)
                        methodLocal = clazzLocal.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        DecoderMethodCache.methods.put(570271308, methodLocal)
                    }
                    (methodLocal as Method).invoke(null, *params) as Long
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
                // Multiplies by seedValue plus a constant; Long overflow wraps silently.
                longs[position] = longValue * (seedValue + 8640029887697590032L)

                try {
                    val params = arrayOf<Any?>(byteBuffer, byteBuffer)
                    var method = DecoderMethodCache.methods.get(801759352)
                    if (method == null) {
                        val clazz =
                            DecoderMethodCache.loadClass(
                                1293 - Gravity.getAbsoluteGravity(0, 0),
                                4 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (22757 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>
                        // A length seed of 0 again makes decodeName return a single byte, taken
                        // from valueSeed 1.
                        val nameSeed: Byte = 1
                        val nameLength = (nameSeed - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameLength, nameLength.toShort(), names)
                        method = clazz.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        DecoderMethodCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *params)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
            } else {
                val position = byteBuffer.index
                val charCode = cs[byteBuffer.index].code
                val longValue = try {
                    val params = arrayOf<Any?>(charCode, byteBuffer, byteBuffer)
                    var methodLocal = DecoderMethodCache.methods.get(570271308)
                    if (methodLocal == null) {
                        val clazzLocal =
                            DecoderMethodCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 998,
                                50 - ExpandableListView.getPackedPositionChild(0L),
                                (64611 - TextUtils.indexOf("", "", 0)).toChar()
                            ) as Class<*>
                        val nameSeed: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameSeed, nameSeed.toShort(), names)
                        methodLocal = clazzLocal.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        DecoderMethodCache.methods.put(570271308, methodLocal)
                    }
                    (methodLocal as Method).invoke(null, *params) as Long
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
                // This branch combines the value by XOR instead of multiplication, so the two
                // branches give different chars for the same input.
                longs[position] = longValue xor (seedValue xor 0x77E78D67F0F91710L)

                try {
                    val params = arrayOf<Any?>(byteBuffer, byteBuffer)
                    var method = DecoderMethodCache.methods.get(801759352)
                    if (method == null) {
                        val classId = TextUtils.indexOf("", '0') + 1294
                        val classSize = 4 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val clazz =
                            DecoderMethodCache.loadClass(
                                classId,
                                classSize,
                                (22758
                                    - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                            ) as Class<*>
                        val nameSeed: Byte = 1
                        val nameLength = (nameSeed - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameLength, nameLength.toShort(), names)
                        method = clazz.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        DecoderMethodCache.methods.put(801759352, method)
                    }
                    (method as Method).invoke(null, *params)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
            }
        }
        val newarray = CharArray(length)
        // The index is reset so the second pass walks the same positions from the start.
        byteBuffer.index = 0
        while (byteBuffer.index < cs.size) {
            val counter = stateB + 39
            stateA = counter % 128
            // toInt keeps the low 32 bits, and toChar then keeps the low 16 bits of those.
            newarray[byteBuffer.index] = longs[byteBuffer.index].toInt().toChar()

            try {
                val params = arrayOf<Any?>(byteBuffer, byteBuffer)
                var method = DecoderMethodCache.methods.get(801759352)
                if (method == null) {
                    val clazz =
                        DecoderMethodCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 1293,
                            Color.argb(0, 0, 0, 0) + 4,
                            (22756 - TextUtils.lastIndexOf("", '0')).toChar()
                        ) as Class<*>
                    val nameSeed: Byte = 1
                    val nameLength = (nameSeed - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toShort(), nameLength, nameLength.toShort(), names)
                    method = clazz.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    DecoderMethodCache.methods.put(801759352, method)
                }
                (method as Method).invoke(null, *params)
            } catch (e: Throwable) {
                throw (e.cause ?: e)
            }
        }
        // The out-array hands the result back to the caller, which reads objs[0].
        objs[0] = String(newarray)
    }

    /**
     * Sets the fixed seed that decodeString mixes into every value; init calls it.
     */
    internal fun initSeed() {
        seedValue = 1618562670029209743L
    }

    /**
     * Builds a byte string starting from valueSeed * 4 + 105. Each later byte is the previous
     * value minus the next byte of encodedStrings, read from index indexSeed * 4 + 4. The byte
     * count is 1 - 2 * lengthSeed, so lengthSeed 0 gives one byte, and the loop returns before
     * reading the source at all.
     */
    private fun decodeName(valueSeed: Short, lengthSeed: Byte, indexSeed: Short, out: Array<Any?>) {
        var value = valueSeed * 4 + 105
        val source = encodedStrings
        var index = indexSeed * 4 + 4
        val lengthOffset = lengthSeed * 2
        val bytes = ByteArray(1 - lengthOffset)
        val last = 0 - lengthOffset
        if (source == null) {
            val next = index + 1
            value += -index
            index = next
        }
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // The hibyte constructor widens each byte to a char whose high byte is 0.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // Reached only while more positions remain; each source byte is subtracted from the
            // running value.
            val delta = source[index]
            index++
            value += -delta
            position = next
        }
    }
}
