/*
 * Shows the outcome of an error dialog for an activity: on confirm it starts a view built from a
 * formatted resource URI and an action string decoded at run time, and on cancel it just closes
 * the activity. The decoder works from static tables in the companion object and from methods it
 * looks up by reflection, caches in ReflectionCache.methods and calls with seeds that are XORed
 * with a fixed 64-bit mask. The counter fields are shared by every instance and are stepped on
 * each call.
 */
package app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.net.Uri
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState

/**
 * Handles the two outcomes of ConfirmDialog for the given activity. Both outcomes end by finishing
 * that activity.
 */
class ErrorDialogListener internal constructor(
    internal val activity: AppInfoNoActivityErrorDialog
) : ConfirmDialog.Listener {

    /**
     * Tries the primary URI first. If no activity can handle it, it tries the fallback URI. In
     * both cases the activity is finished afterwards.
     */
    override fun launchAndFinish() {
        val mod = 2 % 2
        try {
            // The resource string is a format pattern, and the package name fills its placeholder.
            val format = String.format(activity.getString(R.string.primary_uri_format), activity.packageName)
            // Builds the decoder arguments from constants combined with platform calls on fixed
            // inputs, such as the trimmed length of an empty string.
            val i1 = -41 - TextUtils.getTrimmedLength("")
            val b = (-1 - TextUtils.lastIndexOf("", '0')).toByte()
            val i2 = TextUtils.indexOf("", "", 0, 0) - 1474541635
            val length = PointF.length(0.0f, 0.0f)
            val s1 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toShort()
            val i3 = Color.blue(0) + 1853066460
            val objArr = arrayOfNulls<Any>(1)
            decodeString(i1, b, i2, s1, i3, objArr)
            // The decoder stores its result in objArr[0]. Interning it returns the canonical
            // String instance, which then becomes the Intent action.
            val intent = Intent((objArr[0] as String).intern(), Uri.parse(format))
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val format2 = String.format(activity.getString(R.string.fallback_uri_format), activity.packageName)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val i1 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 41
            val b = KeyEvent.getDeadChar(0, 0).toByte()
            val length = PointF.length(0.0f, 0.0f)
            val i2 = -1474541635 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val s1 = TextUtils.getOffsetAfter("", 0).toShort()
            val i3 = 1853066460 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val objArr2 = arrayOfNulls<Any>(1)
            // Decodes the action again from the same kind of arguments, this time built from other
            // fixed-input platform calls.
            decodeString(i1, b, i2, s1, i3, objArr2)
            val intent2 = Intent((objArr2[0] as String).intern(), Uri.parse(format2))
            activity.startActivity(intent2)
            activity.finish()
            // Returns early so the activity is finished only once and the counter step below is
            // skipped.
            return
        }
        // Steps the shared counter pair: stateA plus 31, reduced modulo 128, becomes stateB.
        val next = stateA + 31
        stateB = next % 128
        val parity = next % 2
        activity.finish()
    }

    /**
     * Handles the dialog's cancel path by stepping the counters and finishing the activity without
     * starting anything.
     */
    override fun finishQuietly() {
        val mod = 2 % 2
        val next = stateB + 43
        stateA = next % 128
        val parity = next % 2
        activity.finish()
        if (parity != 0) {
            val ignored = 6 / 0
        }
    }

    companion object {
        /**
         * The decode tables are read with a descending index. Each entry is XORed with the mask
         * before use.
         */
        private var shortTable: ShortArray? = null
        private val keyBytes = byteArrayOf()
        private val extraSeed = 241
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * These seeds are stored masked and are only used after XOR with 0x103f3a52078152f1L,
         * which keeps the low 32 bits.
         */
        private var charSeed = 1348659797
        private var lengthSeed = 125915865
        private var offsetSeed = -1777524267
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string and stores it in objArr[0].
        private fun decodeString(i: Int, b: Byte, i1: Int, s: Short, i2: Int, objArr: Array<Any?>) {
            val mod = 2 % 2
            val state = DecodeState()
            val sb = StringBuilder()
            var count: Int = try {
                // Looks the reflected method up once per key and reuses it from the cache
                // afterwards, so the class load and name build only happen on a cache miss.
                var method: Any? = ReflectionCache.methods.get(-1723615470)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        1301 - Color.blue(0),
                        View.MeasureSpec.getMode(0) + 4,
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 1050).toChar()
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildKeyString(0, 0, 0, nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1723615470, method)
                }
                (method as Method).invoke(null, i, lengthSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // lets callers see the target's own exception.
                throw e.cause ?: e
            }
            val decodeBytes: Int
            // A result of -1 selects the byte-table path (decodeBytes = 1). Any other value is
            // used directly as the char count.
            if (count == -1) {
                decodeBytes = 1
            } else {
                val next = counterB + 117
                counterA = next % 128
                val parity = next % 2
                decodeBytes = 0
            }
            if (decodeBytes != 0) {
                // Maps each byte through a second reflected single-int method into a new array,
                // leaving encodedBytes itself unchanged.
                var bs = encodedBytes
                if (bs != null) {
                    val length = bs.size
                    val bs1 = ByteArray(length)
                    for (i5 in 0 until length) {
                        val b1 = bs[i5]
                        val byteValue: Byte = try {
                            var method: Any? = ReflectionCache.methods.get(-1891580838)
                            if (method == null) {
                                val i6 = 224 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(
                                    i6,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 63,
                                    (685 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1891580838, method)
                            }
                            (method as Method).invoke(null, b1.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs1[i5] = byteValue
                    }
                    bs = bs1
                }
                if (bs != null) {
                    val next = counterB + 105
                    counterA = next % 128
                    val parity = next % 2
                    val bs1 = encodedBytes
                    // The reflected helper turns i2 and offsetSeed into the position of the stored
                    // length byte.
                    val index: Int = try {
                        var method: Any? = ReflectionCache.methods.get(-1723615470)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = ReflectionCache.loadClass(
                                1302 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                                (1050 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0, 0, nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1723615470, method)
                        }
                        (method as Method).invoke(null, i2, offsetSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Unmasks the stored byte and narrows it to a byte, adds the unmasked
                    // lengthSeed, then narrows again, so the count falls in -128..127.
                    count = ((bs1!![index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (lengthSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    // When no byte table exists, the length comes from shortTable instead, and the
                    // result is narrowed to a short.
                    count = ((shortTable!![i2 + (offsetSeed.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (lengthSeed.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding, so objArr[0] receives an empty string.
            if (count > 0) {
                val next = counterA + 117
                var i6 = next % 128
                counterB = i6
                val parity = next % 2
                // This sets the starting table index. For example, i2 = 10, count = 5 and an
                // unmasked offset of 3 give 16, and the byte path adds 1 to make 17.
                val i8 = i2 + count - 2 + (offsetSeed.toLong() xor 0x103f3a52078152f1L).toInt()
                val i9: Int
                if (decodeBytes != 0) {
                    i9 = 1
                } else {
                    i6 += 63
                    counterA = i6 % 128
                    if (i6 % 2 != 0) {
                        val ignored = 4 % 5
                    }
                    i9 = 0
                }
                state.index = i8 + i9
                val seed = charSeed
                // A third reflected helper receives the state, i1, charSeed and the builder. Its
                // return value is treated as the StringBuilder that gets the first char.
                val appended: Any? = try {
                    var method: Any? = ReflectionCache.methods.get(-1781857480)
                    if (method == null) {
                        val i11 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1427
                        val i12 = 4 - Gravity.getAbsoluteGravity(0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(
                            i11,
                            i12,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildKeyString(0, 1, 0, nameHolder)
                        method = cls.getMethod(
                            nameHolder[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(-1781857480, method)
                    }
                    (method as Method).invoke(null, state, i1, seed, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Every later char is computed relative to previous, so previous has to be set
                // before the loop starts.
                state.previous = state.current
                var bs = encodedBytes
                if (bs != null) {
                    val length = bs.size
                    val bs1 = ByteArray(length)
                    var i11 = 0
                    while (i11 < length) {
                        val step = counterB + 33
                        counterA = step % 128
                        if (step % 2 != 0) {
                            bs1[i11] = (bs[i11].toLong() or 0x103f3a52078152f1L).toInt().toByte()
                            continue
                        }
                        bs1[i11] = (bs[i11].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        i11++
                    }
                    bs = bs1
                }
                // Which table the loop reads depends only on whether encodedBytes is non-null.
                val useBytes = if (bs != null) 1 else 0
                state.position = 1
                val next2 = counterA + 75
                counterB = next2 % 128
                val parity2 = next2 % 2
                // Since position starts at 1, the loop adds count - 1 more chars, reading the
                // table backwards from state.index.
                while (state.position < count) {
                    if (useBytes != 0) {
                        val step = counterB + 9
                        counterA = step % 128
                        val stepParity = step % 2
                        val b1 = (encodedBytes!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        // Sums in byte width, then XORs with b, then adds to the previous char.
                        // For example, previous 65, entry 2, s = 1 and b = 0 give 68.
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val s1 = (shortTable!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        // Same step for the short table, with the sum narrowed to a short instead
                        // of a byte.
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            objArr[0] = sb.toString()
        }

        // Builds a reflective method name from keyBytes and stores it in objArr[0].
        private fun buildKeyString(b: Byte, s: Short, s1: Short, objArr: Array<Any?>) {
            val i = s1 * 4
            var i1 = s * 5 + 68
            var i2 = b * 3 + 4
            val bs = keyBytes
            // With s1 = 0 the array has one slot and i3 is 0, so the loop stores a single byte and
            // returns on its first pass.
            val bs1 = ByteArray(1 - i)
            val i3 = 0 - i
            var i4 = -1
            if (bs == null) {
                var next = i2
                next++
                i1 = i2 + i1
                i2 = next
            }
            while (true) {
                i4++
                bs1[i4] = i1.toByte()
                if (i4 == i3) {
                    // The legacy String constructor with high byte 0 maps each byte straight to a
                    // char with a zero upper half.
                    objArr[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                val b1 = bs[i2]
                i2++
                i1 += b1
            }
        }
    }
}
