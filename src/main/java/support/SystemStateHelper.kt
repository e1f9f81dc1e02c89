package support

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.KSApp
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import o.DecodeState
import o.ReflectionCache

object SystemStateHelper {
    private val byteOffset = 9
    private val byteTable = byteArrayOf()
    private var charTable = charArrayOf()
    private var seed = 0L

    // Counters only used for the control-flow checks below.
    private var stateA = 0
    private var stateB = 1
    private var stateC = 0
    private var stateD = 1

    init {
        invoke()
        val i = stateD + 25
        stateC = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean {
        val i1 = stateC + 103
        stateD = i1 % 128

        val b = if (i1 % 2 == 0) {
            Settings.canDrawOverlays(context)
            throw NullPointerException()
        } else {
            Settings.canDrawOverlays(context)
        }
        val i2 = stateC + 45
        stateD = i2 % 128
        return if (i2 % 2 != 0) b else throw NullPointerException()
    }

    @JvmStatic
    fun updateCallState(context: Context) {
        val i1 = stateC + 23
        stateD = i1 % 128

        val length = (ViewConfiguration.getTouchSlop() shr 8) + 5
        val offset = -1 - KeyEvent.getModifierMetaStateMask().toByte()
        val key = Color.red(0).toChar()
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(length, offset, key, serviceName)

        val telephonyManager =
            context.getSystemService(
                (serviceName[0] as String).intern()
            ) as TelephonyManager
        var idle = false
        if (telephonyManager.callState == TelephonyManager.CALL_STATE_IDLE) {
            val i5 = stateC + 83
            stateD = i5 % 128
            idle = true
        }
        KSApp.Companion.setCallIdle(idle)
    }

    /**
     * Decodes [length] chars starting at [offset] of the char table, using helper methods
     * looked up by reflection, and stores the resulting string in out[0].
     */
    @JvmStatic
    private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        val state = DecodeState()
        val values = LongArray(length)
        state.index = 0
        stateA = (stateB + 33) % 128
        while (state.index < length) {
            val i5 = state.index
            val c1 = charTable[offset + state.index]
            val longValue = try {
                var method = ReflectionCache.methodCache[2033456071]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        Process.getGidForName("") + 454,
                        33 - (KeyEvent.getMaxKeyCode() shr 16),
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toShort(), b1, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2033456071, method)
                }
                (method as Method).invoke(null, c1.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val l = state.index.toLong()
            val longValue1 = try {
                var method = ReflectionCache.methodCache[498817154]
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val cls = ReflectionCache.loadClass(
                        1342 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                        4 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    ) as Class<*>
                    val b = byteTable.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, b.toShort(), (b - 4).toByte(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(498817154, method)
                }
                (method as Method).invoke(null, longValue, l, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[i5] = longValue1

            try {
                var method = ReflectionCache.methodCache[-2093452903]
                if (method == null) {
                    val i6 = 1053 - Color.blue(0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val cls = ReflectionCache.loadClass(
                        i6,
                        28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (63875 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toShort(), (b1 - 3).toByte(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-2093452903, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateB = (stateA + 43) % 128
        }

        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val i5 = stateA + 111
            stateB = i5 % 128
            if (i5 % 2 == 0) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-2093452903]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = ReflectionCache.loadClass(
                            1053 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            27 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 63877).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), (b1 - 3).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache[-2093452903]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        1053 - ((Process.getThreadPriority(0) + 20) shr 6),
                        Drawable.resolveOpacity(0, 0) + 27,
                        (63876 - TextUtils.getTrimmedLength("")).toChar()
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toShort(), (b1 - 3).toByte(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-2093452903, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    @JvmStatic
    fun invoke() {
        charTable = charArrayOf()
        seed = 3715563679778439880L
    }

    /** Builds a method name from the byte table and stores it in out[0]. */
    @JvmStatic
    private fun decodeName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
        val i1 = 1 - i * 2
        var i2 = s + 112
        var i3 = b * 4 + 4
        val bs: ByteArray? = byteTable
        val bs1 = ByteArray(i1)
        var i4: Int
        if (bs == null) {
            i4 = 0
            i2 = i3 + i1
            i3++
        } else {
            i4 = 0
        }
        while (true) {
            val i5 = i4 + 1
            bs1[i4] = i2.toByte()
            if (i5 == i1) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(i1) { (bs1[it].toInt() and 0xff).toChar() })
                return
            }
            val b1 = bs!![i3]
            i3++
            i4 = i5
            i2 += b1
        }
    }
}
