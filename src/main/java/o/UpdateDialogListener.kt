/*
 * Reacts to the update dialog: onUpdate builds a URI by formatting a decoded template with the
 * activity's package name and starts an activity for it with a decoded intent action, retrying
 * with a second template and action if no activity handles the first, then finishes the activity.
 * onCancel either finishes the activity or lets it proceed, depending on useFinish. The strings
 * come from decodeString, which looks up helper methods by reflection once and keeps them in
 * ReflectionRegistry.methodCache. The companion's counters and indices are shared by all instances
 * and are rewritten on every call, so their values depend on call history.
 */
package o

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Handles the update dialog buttons: opens the store page for this package,
 * or finishes / continues the activity when the dialog is cancelled.
 */
class UpdateDialogListener internal constructor(
    private val activity: UpdateCheckActivity,
    private val useFinish: Boolean
) :
    UpdateDialog.Listener {

    /**
     * State shared by every instance: indexA and indexB are stepped from each other modulo 128
     * during decoding, and counterA and counterB are stepped the same way in onUpdate and
     * onCancel.
     */
    companion object {
        private val keyBytes = byteArrayOf()
        private val keyLength = 87
        private var indexA: Int = 0
        private var indexB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var reverseMode: Boolean = true
        private var useForward: Boolean = true
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Passed through the reflective shift method; the returned value is used as a left-shift
         * amount or subtracted from each char.
         */
        private var seed: Int = -635250671

        // Rebuilds an obfuscated string into result[0] from one of the given index tables
        private fun decodeString(
            enc: CharArray?,
            bytes: ByteArray,
            offset: Int,
            intArray: IntArray?,
            result: Array<Any?>
        ) {
            try {
                // DecodeState carries the output length and current position; the per-char loops
                // below read and write it.
                val state = DecodeState()
                var chars = encodedChars

                // When encodedChars is set, each char is first mapped through a reflected
                // int-to-char method, and the mapped copy becomes the lookup table for the
                // remaining steps.
                if (chars != null) {
                    indexA = (indexB + 79) % 128
                    val length = chars.size
                    val modified = CharArray(length)
                    for (i in 0 until length) {
                        // The Method is looked up once under this integer key and reused on later
                        // calls, so the reflective search runs only on the first decode.
                        var method = ReflectionRegistry.methodCache[96501822]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionRegistry.loadClass(
                                100 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                54 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                                ExpandableListView.getPackedPositionGroup(0L).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[96501822] = method
                        }
                        modified[i] = (method as Method).invoke(null, chars[i].code) as Char
                    }
                    chars = modified
                }

                // The shift method's name is itself produced by decodeBytes, so its lookup depends
                // on that helper and the empty key table.
                var shiftMethod = ReflectionRegistry.methodCache[1295991082]
                if (shiftMethod == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val loadedClass = ReflectionRegistry.loadClass(
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 307,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 10,
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(zero.toInt(), zero, zero.toShort(), nameHolder)
                    shiftMethod = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1295991082] = shiftMethod
                }
                val shift = (shiftMethod as Method).invoke(null, seed) as Int

                // Exactly one branch runs: useForward reads indices from bytes, reverseMode walks
                // enc from its end, and otherwise intArray supplies the indices; each branch
                // stores a String in result[0] and returns.
                if (useForward) {
                    state.length = bytes.size
                    val temp = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val step = indexA + 67
                        indexB = step % 128
                        // The parity of the stepped index picks, per position, between a left
                        // shift and a subtraction of the shift value.
                        if (step % 2 == 0) {
                            val idx = state.length - state.index
                            val value = chars!![bytes[idx] % offset].code shl shift
                            temp[state.index] = value.toChar()
                            var method = ReflectionRegistry.methodCache[1076070869]
                            if (method == null) {
                                val repeatDelay = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1504
                                val packedType = 19 - ExpandableListView.getPackedPositionType(0L)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionRegistry.loadClass(
                                    repeatDelay,
                                    packedType,
                                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[1076070869] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } else {
                            val idx = state.length - 1 - state.index
                            val value = chars!![bytes[idx] + offset].code - shift
                            temp[state.index] = value.toChar()
                            var method = ReflectionRegistry.methodCache[1076070869]
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(
                                    ExpandableListView.getPackedPositionType(0L) + 1504,
                                    19 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    Color.red(0).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache[1076070869] = method
                            }
                            (method as Method).invoke(null, state, state)
                        }
                    }
                    result[0] = String(temp)
                    return
                }

                if (reverseMode) {
                    state.length = enc!!.size
                    val temp = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val idx = state.length - 1 - state.index
                        // Output is built back to front: position i reads the table at the char
                        // code of enc[length - 1 - i] minus offset.
                        val value = chars!![enc[idx].code - offset].code - shift
                        temp[state.index] = value.toChar()
                        var method = ReflectionRegistry.methodCache[1076070869]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                1504 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19,
                                (TextUtils.indexOf("", '0') + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[1076070869] = method
                        }
                        (method as Method).invoke(null, state, state)
                    }
                    result[0] = String(temp)
                    return
                } else {
                    state.length = intArray!!.size
                    val temp = CharArray(state.length)
                    state.index = 0
                    // Unlike the other branches, this one steps state.index itself instead of
                    // through the reflected call.
                    indexA = (indexB + 31) % 128

                    while (state.index < state.length) {
                        val step = indexA + 41
                        indexB = step % 128
                        val nextIndex: Int
                        if (step % 2 == 0) {
                            val value = chars!![intArray[(state.length shl 1) * state.index] - offset].code shl shift
                            temp[state.index] = value.toChar()
                            nextIndex = state.index % 1
                        } else {
                            val value = chars!![intArray[state.length - 1 - state.index] - offset].code - shift
                            temp[state.index] = value.toChar()
                            nextIndex = state.index + 1
                        }
                        state.index = nextIndex
                    }

                    result[0] = String(temp)
                    return
                }
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception; rethrowing its cause surfaces the
                // original error to the caller.
                throw e.cause ?: e
            }
        }


        /**
         * Builds value * 2 + 1 bytes: the first byte is 121 - v2 * 4, and each following byte
         * subtracts the next keyBytes entry from the previous one, starting at index 4 - 2 * v1.
         * With value 2, five bytes are produced.
         */
        private fun decodeBytes(value: Int, v1: Byte, v2: Short, result: Array<Any?>) {
            val keyRef: ByteArray? = keyBytes
            var keyIndex = 3 - v1 * 2
            val lastIndex = value * 2
            var current = 121 - v2 * 4
            val buffer = ByteArray(lastIndex + 1)

            var bufferIndex = 0

            if (keyRef == null) {
                current = -keyIndex + current
            }

            while (true) {
                buffer[bufferIndex] = current.toByte()
                if (bufferIndex == lastIndex) {
                    // The (bytes, hibyte) String constructor with hibyte 0 turns each byte into
                    // the char of its unsigned value.
                    result[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                keyIndex += 1
                val key = keyRef!![keyIndex]
                bufferIndex += 1
                current = -key + current
            }
        }
    }

    override fun onUpdate() {
        val packageName: String = activity.packageName

        try {
            val obj = arrayOfNulls<Any>(1)
            // The decoded first template receives the package name as its only format argument.
            decodeString(null, byteArrayOf(), 127 - View.resolveSize(0, 0), null, obj)

            val key = (obj[0] as String).intern()

            val finalResult = String.format(key, packageName)

            val nextObj = arrayOfNulls<Any>(1)
            // Decoded separately, this second string becomes the intent action.
            decodeString(null, byteArrayOf(), 126 - ImageFormat.getBitsPerPixel(0), null, nextObj)

            val nextKey = (nextObj[0] as String).intern()

            val uri = Uri.parse(finalResult)

            // Intent(action, uri) targets any activity that handles this action for this URI.
            val finalIntent = Intent(nextKey, uri)

            activity.startActivity(finalIntent)
        } catch (e: ActivityNotFoundException) {
            // The fallback repeats the same steps with different offsets, yielding a second
            // template and action for when nothing handles the first intent.
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val obj = arrayOfNulls<Any>(1)
            decodeString(
                null,
                byteArrayOf(),
                126 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                null,
                obj
            )

            val finalResult = String.format((obj[0] as String).intern(), packageName)

            val uri = Uri.parse(finalResult)

            val nextObj = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, null, nextObj)

            val nextKey = (nextObj[0] as String).intern()

            val finalIntent = Intent(nextKey, uri)

            // If this second start also throws, the exception propagates and finish below is not
            // reached.
            activity.startActivity(finalIntent)
        }
        // The activity is finished after either launch path succeeds, so the user leaves it on the
        // opened page.
        activity.finish()
        val step = counterB + 45
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * With useFinish the activity closes on cancel; otherwise it is told to proceed and remains
     * open.
     */
    override fun onCancel() {
        if (useFinish) {
            val step = counterA + 39
            counterB = step % 128
            if (step % 2 == 0) {
                activity.finish()
                throw NullPointerException()
            }
            activity.finish()
            return
        }
        activity.proceed()
        // The shared counter is stepped on this path too, so later onUpdate and onCancel calls see
        // the updated value.
        val step = counterA + 19
        counterB = step % 128
    }

}
