/*
 * Sets the content descriptions of two views in a host activity's binding from a nullable boolean
 * flag. invoke passes the flag to updateContentDescriptions, which picks a length, offset and key
 * for each view and asks decodeString for the text. decodeString walks encodedChars from that
 * offset and sends each code through three helper methods. Those helpers are found by reflection
 * once and kept in ClassResolver.methodCache under fixed integer keys, and decodeName builds their
 * names from nameBytes. The guard counters are companion state that every call updates modulo 128.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Holds only the activity. All decoding state and the guard counters live in the companion, so
 * every instance shares them.
 */
internal class ContentDescriptionUpdater(private val activity: HostActivity) : Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(showBioContent: Boolean?) {
        val guard = invokeGuard + 71
        updateGuard = guard % 128
        // The update runs between the two counter steps, so both views are set before invokeGuard
        // is written back.
        updateContentDescriptions(showBioContent)
        val next = updateGuard + 17
        invokeGuard = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads the binding once per view and sets the primary view first.
     */
    fun updateContentDescriptions(showBioContent: Boolean?) {
        val guard = invokeGuard + 83
        updateGuard = guard % 128
        val primaryView = HostActivity.bindingOf(activity).primaryView
        val primaryText: Any?
        if (showBioContent!!) {
            val length = View.getDefaultSize(0, 0) + 6
            val offset = View.MeasureSpec.getSize(0)
            val key = (15951 - TextUtils.getTrimmedLength("")).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, offset, key, out)
            primaryText = out[0]
        } else {
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 2
            val offset = Color.red(0) + 6
            val key = KeyEvent.normalizeMetaState(0).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, offset, key, out)
            primaryText = out[0]
        }
        // decodeString hands back its text through out[0] as Any?, so the cast to String is
        // needed. intern makes equal texts share one String instance.
        primaryView.contentDescription = (primaryText as String).intern()
        val secondaryView = HostActivity.bindingOf(activity).secondaryView
        val secondaryText: Any?
        if (!showBioContent) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The sign of the thread time (-1, 0 or 1) is subtracted from 7. For example, a
            // positive time gives length 7 - 1 = 6.
            val length = 7 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val offset = (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 7
            val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, offset, key, out)
            secondaryText = out[0]
        } else {
            val length = 2 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val threadTime = SystemClock.currentThreadTimeMillis()
            // Same sign pattern: a positive thread time gives offset 1 + 13 = 14.
            val offset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 13
            val keyThreadTime = SystemClock.currentThreadTimeMillis()
            val key = (56185 - (if (keyThreadTime < -1L) -1 else if (keyThreadTime == -1L) 0 else 1)).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, offset, key, out)
            secondaryText = out[0]
        }
        secondaryView.contentDescription = (secondaryText as String).intern()
        val next = updateGuard + 83
        invokeGuard = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * Source bytes for decodeName, which adds each byte it reads to a running value.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Read only through the 0xb mask in decodeString.
         */
        private const val NAME_SEED = 103

        // Counters that only steer the obscured control flow
        private var decodeGuard = 0
        private var decodeGuardSeed = 1
        private var invokeGuard = 0
        private var updateGuard = 1

        /**
         * decodeString reads from here starting at the caller's offset. offset plus length must
         * stay inside the array, or the read throws ArrayIndexOutOfBoundsException.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third argument to the second helper for every character.
         */
        private val decodeSeed = -2724923795936979384L

        // Decodes a string from encodedChars through reflectively resolved, cached helper methods
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The DecodeIndex holds the loop position and is handed to the third helper on every
            // step.
            val cursor = DecodeIndex()
            // Holds one Long per output character. The first pass fills it, and the second pass
            // narrows the values to chars.
            val values = LongArray(length)
            cursor.index = 0
            // Nothing in this loop's own code increments cursor.index. The loop ends only if the
            // helper invoked at the end of each step moves it.
            while (cursor.index < length) {
                // The index is captured before the helpers run, so the result is stored at the
                // index it was computed for even if cursor.index changes.
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val mixed = try {
                    // The character's code is boxed as an Int to match the helper's single int
                    // parameter.
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ClassResolver.methodCache.get(2033456071)
                    // Resolution happens only on a cache miss. After that, the Method stored under
                    // this key is reused.
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ClassResolver.resolveClass(
                            453 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            Drawable.resolveOpacity(0, 0) + 33,
                            TextUtils.indexOf("", "", 0).toChar()
                        ) as Class<*>
                        val nameBase: Byte = 0
                        val nameStart: Byte = nameBase
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toInt(), nameStart, nameStart.toInt(), name)
                        // getMethod finds only public methods. Calling invoke with a null receiver
                        // then requires the method to be static.
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ClassResolver.methodCache.put(2033456071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown inside the helper, so the cause is
                    // rethrown to surface the original error. A throwable with no cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = decodeSeed
                val decoded = try {
                    // The slots are filled in reverse, but the final order is mixed, index, seed,
                    // key code, matching the three long and one int parameters.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = mixed
                    var method = ClassResolver.methodCache.get(498817154)
                    if (method == null) {
                        val owner = ClassResolver.resolveClass(
                            1342 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            Gravity.getAbsoluteGravity(0, 0) + 4,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        ) as Class<*>
                        // The name base comes from the length of nameBytes, and the start is four
                        // less.
                        val nameBase = nameBytes.size.toByte()
                        val nameStart = (nameBase - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toInt(), nameStart, nameStart.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        ClassResolver.methodCache.put(498817154, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    // The same cursor fills both Object parameters of the helper.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ClassResolver.methodCache.get(-2093452903)
                    if (method == null) {
                        val classIndex = (android.os.Process.myTid() shr 22) + 1053
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ClassResolver.resolveClass(
                            classIndex,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 26,
                            (63876 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>
                        // 103 and 0xb is 3, and nameStart is 3 - 3 = 0, so decodeName gets base 3
                        // and length seed 0.
                        val nameBase = (NAME_SEED and 0xb).toByte()
                        val nameStart = (nameBase - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toInt(), nameStart, nameStart.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each Long is narrowed to Int and then to Char, keeping its low 16 bits.
            // For example, 65536 + 66 becomes char code 66.
            val chars = CharArray(length)
            // The cursor is reset before reuse because the first pass left it at the end.
            cursor.index = 0
            while (cursor.index < length) {
                val guard = decodeGuardSeed + 123
                decodeGuard = guard % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // This is the same cache key as in the first pass. When length is positive,
                    // the fallback below runs only if the cache no longer returns the Method.
                    var method = ClassResolver.methodCache.get(-2093452903)
                    if (method == null) {
                        val classIndex = 1053 - TextUtils.getCapsMode("", 0, 0)
                        val classOffset = MotionEvent.axisFromString("") + 28
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ClassResolver.resolveClass(
                            classIndex,
                            classOffset,
                            (63877 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)).toChar()
                        ) as Class<*>
                        val nameBase = (NAME_SEED and 0xb).toByte()
                        val nameStart = (nameBase - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toInt(), nameStart, nameStart.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-2093452903, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With length 0 both loops are skipped and the String is empty.
            val result = String(chars)
            val guard = decodeGuardSeed + 37
            decodeGuard = guard % 128
            if (guard % 2 != 0) {
                throw NullPointerException()
            }
            // The result goes out through out[0] rather than a return value, and callers read and
            // cast it.
            out[0] = result
        }

        // Builds a reflective member name from nameBytes
        private fun decodeName(base: Int, start: Byte, lengthSeed: Int, out: Array<Any?>) {
            // Output length is 1 - 4 * lengthSeed. Seed 0 gives 1 byte and seed -2 gives 9, while
            // any positive seed makes ByteArray throw NegativeArraySizeException.
            val size = 1 - lengthSeed * 4
            val source = nameBytes
            // The first byte is base + 112, and each later byte adds the next nameBytes entry to
            // the running value.
            var value = base + 112
            // Reading begins at start * 2 + 4, which is index 4 when start is 0.
            var readIndex = start * 2 + 4
            val result = ByteArray(size)
            var written: Int
            if (source == null) {
                val step = readIndex
                readIndex++
                value += step
                written = 0
            } else {
                written = 0
            }
            // Each byte is written before the count is checked, so with size 1 the loop returns
            // after one byte without reading nameBytes.
            while (true) {
                val next = written + 1
                // toByte keeps only the low 8 bits of the running Int, so the sums wrap.
                result[written] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, one char
                    // per byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[readIndex]
                readIndex++
                value = delta + value
                written = next
            }
        }
    }
}
