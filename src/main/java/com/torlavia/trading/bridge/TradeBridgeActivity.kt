package com.torlavia.trading.bridge

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.BaseRouterActivity as BaseActivity
import o.DecodeCursor
import o.SharedValues as LaunchGate
import o.ReflectionCache

class TradeBridgeActivity : BaseActivity() {

    private val launchGate by lazy { LaunchGate(this, activityResultRegistry) }

    private fun gate(): LaunchGate {
        val step = flowCounterB + 95
        flowCounterA = step % 128
        val value = launchGate
        val next = flowCounterA + 83
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val step = flowCounterB + 3
        flowCounterA = step % 128
        if (step % 2 != 0) {
            super.onCreate(savedInstanceState)
            lifecycle.addObserver(gate())
            throw NullPointerException()
        }
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(gate())
        val next = flowCounterB + 93
        flowCounterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun initViews() {
        gate().launch(
            {
                BaseActivity.invokeHandler(
                    arrayOf<Any?>(this, intent),
                    1114099606,
                    -1114099606,
                    System.identityHashCode(this)
                )
            },
            {
                finish()
            }
        )
        val step = flowCounterB + 5
        flowCounterA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun checkerKey(): String {
        val step = flowCounterA + 9
        flowCounterB = step % 128
        val bytes = byteArrayOf()
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context
        val offset = application.applicationContext.packageName.length + 107
        val out = arrayOfNulls<Any>(1)
        decode(null, bytes, offset, null, out)
        val result = (out[0] as String).intern()
        val next = flowCounterA + 91
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private val emptyBytes = byteArrayOf()
        private const val keySeed = 24

        // Guard counters; their odd/even checks decide the branches above and in decode.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        private var charsPathSelector = true
        private var bytesDecodeToggle = true
        private var emptyChars = CharArray(0)
        private var secretNumber = -635250555

        // Builds a string by looking up the index table; helper methods are resolved reflectively and cached.
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            var table = emptyChars
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var pos = 0
                while (pos < length) {
                    val step = decodeCounterA + 105
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        val c = table[pos]
                        val mappedChar = try {
                            var method = ReflectionCache.cache.get(96501822)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.indexOf("", '0', 0, 0) + 100,
                                    View.getDefaultSize(0, 0) + 54,
                                    Color.argb(0, 0, 0, 0).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(96501822, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[pos] = mappedChar
                        continue
                    }
                    val c = table[pos]
                    val mappedChar = try {
                        var method = ReflectionCache.cache.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 100,
                                -16777162 - Color.rgb(0, 0, 0),
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(96501822, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[pos] = mappedChar
                    pos++
                }
                table = mapped
            }
            val key = try {
                var method = ReflectionCache.cache.get(1295991082)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = ReflectionCache.loadClass(
                        (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 308,
                        12 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                        (Process.getGidForName("") + 1).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, minusOne, (minusOne + 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1295991082, method)
                }
                (method as Method).invoke(null, secretNumber) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (bytesDecodeToggle) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table[bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.cache.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1504,
                                19 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (charsPathSelector) {
                val step = decodeCounterB + 7
                decodeCounterA = step % 128
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table[chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.cache.get(1076070869)
                        if (method == null) {
                            val first = 1504 - View.MeasureSpec.getSize(0)
                            val second = 19 - View.combineMeasuredStates(0, 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeCounterA + 113
                    decodeCounterB = next % 128
                }
                out[0] = String(result)
                return
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table[ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        private fun decodeName(count: Byte, start: Byte, seed: Int, out: Array<Any?>) {
            var index = start + 4
            var value = 121 - seed * 3
            val table = emptyBytes
            val size = count * 2 + 1
            val result = ByteArray(size)
            var pos = 0
            if (table == null) {
                value = index + size
            }
            while (true) {
                result[pos] = value.toByte()
                index++
                if (++pos == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += table[index]
            }
        }
    }
}
